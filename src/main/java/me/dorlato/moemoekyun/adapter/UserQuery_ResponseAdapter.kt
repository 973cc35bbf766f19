/*
 * Converts the user query's JSON response to UserQuery.Data and back. Data reads the optional
 * "user" key and delegates the object inside it to User. User reads four string fields by their
 * index in its RESPONSE_NAMES. Each read loop ends when selectName gives an index outside the
 * list.
 */
package me.dorlato.moemoekyun.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import me.dorlato.moemoekyun.UserQuery

object UserQuery_ResponseAdapter {
  object Data : Adapter<UserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Data {
      var _user: UserQuery.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated "user" key overwrites the earlier value. obj() opens and closes the JSON
          // object around User, and nullable() turns a JSON null into a null user.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UserQuery.Data) {
      writer.name("user")
      // A null user is written as JSON null. Otherwise obj() supplies the object braces, because
      // User.toJson writes only names and values.
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * The position of each name is the index that selectName returns, and branch 0 in fromJson
     * depends on it.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )
  }

  object User : Adapter<UserQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.User {
      var _uuid: String? = null
      var _displayName: String? = null
      var _avatarImage: String? = null
      var _bannerImage: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only uuid goes through the non-null StringAdapter. The other three use
          // NullableStringAdapter, which maps JSON null to null.
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatarImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only uuid is required: if it never appeared, missingField throws and no user is built.
      // Absent optional fields stay null.
      return UserQuery.User(
        uuid = _uuid ?: missingField(reader, "uuid"),
        displayName = _displayName,
        avatarImage = _avatarImage,
        bannerImage = _bannerImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: UserQuery.User) {
      // All four names are always written, and a null optional value becomes JSON null, so a key
      // absent from the input appears in the output.
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("avatarImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarImage)
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
    }

    /**
     * Indices 0 to 3 must stay in step with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "uuid",
      "displayName",
      "avatarImage",
      "bannerImage"
    )
  }
}
