/*
 * Looks up a user by username and returns the user's uuid, display name, avatar image and banner
 * image. The username variable is required and always written, and the reply is parsed into Data,
 * where the user itself may be null.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import me.dorlato.moemoekyun.adapter.UserQuery_ResponseAdapter
import me.dorlato.moemoekyun.selections.UserQuerySelections

data class UserQuery(
  val username: String
) : Query<UserQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, username)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Query").build()
  ).selections(UserQuerySelections.__root).build()

  data class Data(
    val user: User?
  ) : Query.Data

  /**
   * uuid is the only non-null field; the display name and both images may be null.
   */
  data class User(
    val uuid: String,
    val displayName: String?,
    val avatarImage: String?,
    val bannerImage: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "72472c5314117f98faa7b2f0cedfd0ae0634384bc8eca2bc41d8b3ff759ad75a"

    /**
     * The requested fields match the four properties of User one for one.
     */
    const val OPERATION_DOCUMENT: String =
        "query UserQuery(${'$'}username: String!) { user(username: ${'$'}username) { uuid displayName avatarImage bannerImage } }"

    const val OPERATION_NAME: String = "UserQuery"

    /**
     * Data.obj() wraps the data adapter with object braces, as in the other operations.
     */
    val ADAPTER: Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()
  }
}
