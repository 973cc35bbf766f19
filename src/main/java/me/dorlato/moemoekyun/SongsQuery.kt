/*
 * Fetches a station's song list, filtered by the kpop flag, as entries built from the
 * songListFields fragment with id, titles and artist names, along with the count returned beside
 * them. The one variable, kpop, is always written, and it becomes JSON null when the present
 * wrapper holds null.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import me.dorlato.moemoekyun.adapter.SongsQuery_ResponseAdapter
import me.dorlato.moemoekyun.fragment.SongListFields
import me.dorlato.moemoekyun.selections.SongsQuerySelections

/**
 * The whole catalogue of a station: offset and count are fixed in the document.
 */
data class SongsQuery(
  val kpop: Optional.Present<Boolean?>
) : Query<SongsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("kpop")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, kpop.value)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Query").build()
  ).selections(SongsQuerySelections.__root).build()

  data class Data(
    val songs: Songs?
  ) : Query.Data

  /**
   * count is a separate field from the list, and nothing here checks it against songs.size.
   */
  data class Songs(
    val songs: List<Song>,
    val count: Int
  )

  data class Song(
    val __typename: String,
    val songListFields: SongListFields
  )

  companion object {
    const val OPERATION_ID: String =
        "c21c6a0fa56a12608cab267c7617e6647ee8658bee884f389cbdb9696d201bbb"

    /**
     * Offset 0 and count 50000 are fixed in the text, so each call asks for up to 50000 songs from
     * the start in one page. Only kpop varies between calls.
     */
    const val OPERATION_DOCUMENT: String =
        "query SongsQuery(${'$'}kpop: Boolean) { songs(offset: 0, count: 50000, kpop: ${'$'}kpop) { songs { __typename ...songListFields } count } }  fragment songListFields on Song { id title titleRomaji artists { name nameRomaji } }"

    const val OPERATION_NAME: String = "SongsQuery"

    val ADAPTER: Adapter<Data> = SongsQuery_ResponseAdapter.Data.obj()
  }
}
