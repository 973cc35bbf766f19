/*
 * Describes a GraphQL mutation that sends an email, username and password to the server's register
 * field and reads back one uuid string. The overriding methods return the companion constants,
 * serializeVariables writes the three variables, and ADAPTER parses the response into Data holding
 * a Register.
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
import me.dorlato.moemoekyun.adapter.RegisterMutation_ResponseAdapter
import me.dorlato.moemoekyun.selections.RegisterMutationSelections

data class RegisterMutation(
  val email: String,
  val username: String,
  val password: String
) : Mutation<RegisterMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    // Writes the three variables in declaration order as name/value pairs into an object the
    // caller has opened. Each name must match a $ variable in OPERATION_DOCUMENT, and all three
    // are non-null, matching String! there.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, username)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, password)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  /**
   * Describes the response root as a field named data of the Mutation type, carrying the
   * selections from RegisterMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).selections(RegisterMutationSelections.__root).build()

  data class Data(
    @JvmField
    val register: Register
  ) : Mutation.Data

  data class Register(
    @JvmField
    val uuid: String
  )

  companion object {
    const val OPERATION_ID: String =
        "6ffef057af0c0561ed6045b48bcf67182f8505c7c914ae2bda6688b174aecddf"

    const val OPERATION_DOCUMENT: String =
        "mutation RegisterMutation(${'$'}email: String!, ${'$'}username: String!, ${'$'}password: String!) { register(email: ${'$'}email, username: ${'$'}username, password: ${'$'}password) { uuid } }"

    const val OPERATION_NAME: String = "RegisterMutation"

    val ADAPTER: Adapter<Data> = RegisterMutation_ResponseAdapter.Data.INSTANCE.obj() as Adapter<Data>
  }
}
