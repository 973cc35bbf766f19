/*
 * Fetches one song by id, with its titles, artists, albums, sources, duration and enabled flag
 * gathered through the songFields fragment. serializeVariables writes the single required id, and
 * the reply is parsed into Data, whose song may be null.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import me.dorlato.moemoekyun.adapter.SongQuery_ResponseAdapter
import me.dorlato.moemoekyun.fragment.SongFields
import me.dorlato.moemoekyun.selections.SongQuerySelections

data class SongQuery(
  val id: Int
) : Query<SongQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Query").build()
  ).selections(SongQuerySelections.__root).build()

  /**
   * song is nullable, so callers have to handle a reply without a song.
   */
  data class Data(
    @JvmField val song: Song?
  ) : Query.Data

  /**
   * The fragment's fields arrive flat in the same JSON object as __typename and are held together
   * as songFields.
   */
  data class Song(
    @JvmField val __typename: String,
    @JvmField val songFields: SongFields
  )

  companion object {
    const val OPERATION_ID: String =
        "5e1ebc1cb9d62944c9125af4dc3f9f2206d71493be7837330273cd7ebe060690"

    /**
     * The fragment definition follows the operation in the same string, because a spread fragment
     * must be defined in the document that uses it.
     */
    const val OPERATION_DOCUMENT: String =
        "query SongQuery(${'$'}id: Int!) { song(id: ${'$'}id) { __typename ...songFields } }  fragment songFields on Song { id title titleRomaji artists { name nameRomaji image } albums { name nameRomaji image } sources { name nameRomaji image } duration enabled }"

    const val OPERATION_NAME: String = "SongQuery"

    val ADAPTER: Adapter<Data> = SongQuery_ResponseAdapter.Data.INSTANCE.obj() as Adapter<Data>
  }
}
