package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

// The keyboard action handler is captured and forwarded with the other arguments.
@Suppress("UNCHECKED_CAST")
internal fun BasicSecureTextFieldLambda0(
  state: TextFieldState?,
  modifier: Modifier?,
  enabled: Boolean,
  readOnly: Boolean,
  inputTransformation: InputTransformation?,
  textStyle: TextStyle?,
  keyboardOptions: KeyboardOptions?,
  keyboardActionHandler: KeyboardActionHandler?,
  content: Any?,
  interactionSource: MutableInteractionSource?,
  brush: Brush?,
  decorator: TextFieldDecorator?,
  changed: Int,
  mask: Char,
  changed1: Int,
  changed2: Int,
  changed3: Int
): (Composer?, Int) -> Unit =
  {
    composer: Composer?,
    flags: Int ->
    BasicSecureTextField(
      state,
      modifier,
      enabled,
      readOnly,
      inputTransformation,
      textStyle,
      keyboardOptions,
      keyboardActionHandler,
      content as (@Composable (@Composable () -> Unit, () -> Unit) -> Unit)?,
      interactionSource,
      brush,
      decorator,
      changed,
      mask,
      changed1,
      changed2,
      changed3,
      composer,
      flags
    )
  }
