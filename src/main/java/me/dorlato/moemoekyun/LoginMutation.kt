/*
 * Describes a GraphQL mutation that sends a username and password to the server's login field and
 * reads back an mfa flag and a token. The overriding methods return the companion constants,
 * serializeVariables writes both credentials as variables, and ADAPTER parses the response JSON
 * into Data with one Login.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import me.dorlato.moemoekyun.adapter.LoginMutation_ResponseAdapter
import me.dorlato.moemoekyun.selections.LoginMutationSelections

data class LoginMutation(
  val username: String,
  val password: String
) : Mutation<LoginMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    // Each name written here must match a $ variable declared in OPERATION_DOCUMENT, and both
    // values are non-null, matching String! there.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, username)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, password)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).selections(LoginMutationSelections.__root).build()

  data class Data(
    @JvmField
    val login: Login
  ) : Mutation.Data

  data class Login(
    @JvmField
    val mfa: Boolean,
    @JvmField
    val token: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e8be5a8d454e2e942747f6809a5e346d5df59e8f0aa2f742dd8b151a8b255c5a"

    const val OPERATION_DOCUMENT: String =
        "mutation LoginMutation(${'$'}username: String!, ${'$'}password: String!) { login(username: ${'$'}username, password: ${'$'}password) { mfa token } }"

    const val OPERATION_NAME: String = "LoginMutation"

    /**
     * obj() wraps the field adapter so it also reads the enclosing JSON object, and the cast to
     * Adapter<Data> lets adapter() return this one instance for every LoginMutation.
     */
    val ADAPTER: Adapter<Data> = LoginMutation_ResponseAdapter.Data.INSTANCE.obj() as Adapter<Data>
  }
}
