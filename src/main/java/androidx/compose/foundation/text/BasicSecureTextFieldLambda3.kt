package androidx.compose.foundation.text

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

// The keyboard action handler is captured and forwarded with the other arguments.
@Suppress("UNCHECKED_CAST")
internal fun BasicSecureTextFieldLambda3(
  enabled: Boolean,
  inputTransformation: InputTransformation?,
  controller: SecureTextFieldController?,
  state: TextFieldState?,
  modifier: Modifier?,
  readOnly: Boolean,
  singleLine: Boolean,
  textStyle: TextStyle?,
  keyboardOptions: KeyboardOptions?,
  keyboardActionHandler: KeyboardActionHandler?,
  content: Any?,
  interactionSource: MutableInteractionSource?,
  brush: Brush,
  codepointTransformation: CodepointTransformation,
  decorator: TextFieldDecorator?,
  scrollState: ScrollState?
): (Composer?, Int) -> Unit =
  { composer: Composer?, flags: Int ->
    BasicSecureTextField(
      enabled,
      inputTransformation,
      controller,
      state,
      modifier,
      readOnly,
      singleLine,
      textStyle,
      keyboardOptions,
      keyboardActionHandler,
      content as (@Composable (@Composable () -> Unit) -> Unit)?,
      interactionSource,
      brush,
      codepointTransformation,
      decorator,
      scrollState,
      composer,
      flags
    )
  }
