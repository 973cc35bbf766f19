/*
 * Describes a GraphQL mutation that sends one non-null otpToken string to the server's loginMFA
 * field and reads back a single token string. The operation text, name and id are constants in the
 * companion object, and the overriding methods return them unchanged. serializeVariables writes
 * the one variable, and the shared ADAPTER turns the JSON response into Data holding a LoginMFA.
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
import me.dorlato.moemoekyun.adapter.LoginMfaMutation_ResponseAdapter
import me.dorlato.moemoekyun.selections.LoginMfaMutationSelections

data class LoginMfaMutation(
  val otpToken: String
) : Mutation<LoginMfaMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    // Writes otpToken as a name/value pair into the variables object the caller has already
    // opened; the name must match the $otpToken variable declared in OPERATION_DOCUMENT.
    writer.name("otpToken")
    StringAdapter.toJson(writer, customScalarAdapters, otpToken)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).selections(LoginMfaMutationSelections.__root).build()

  data class Data(
    @JvmField
    val loginMFA: LoginMFA
  ) : Mutation.Data

  data class LoginMFA(
    @JvmField
    val token: String
  )

  companion object {
    const val OPERATION_ID: String =
        "d2d178697c24b1c792876553d55995647605936d27ced98991e1c7d4279dead0"

    const val OPERATION_DOCUMENT: String =
        "mutation LoginMfaMutation(${'$'}otpToken: String!) { loginMFA(token: ${'$'}otpToken) { token } }"

    const val OPERATION_NAME: String = "LoginMfaMutation"

    val ADAPTER: Adapter<Data> = LoginMfaMutation_ResponseAdapter.Data.INSTANCE.obj() as Adapter<Data>
  }
}
