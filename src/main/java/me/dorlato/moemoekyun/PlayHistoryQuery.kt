/*
 * Describes a GraphQL query for play statistics that returns a nullable object holding a list of
 * songs, each wrapping a song whose fields come from the songFields fragment embedded in the same
 * document. The only variable is kpop. Offset 0 and count 10 are fixed in the query text, so
 * changing paging or size means editing OPERATION_DOCUMENT. ADAPTER parses the response into Data,
 * PlayStatistics, Song and Song1 in that nesting.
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
import me.dorlato.moemoekyun.adapter.PlayHistoryQuery_ResponseAdapter
import me.dorlato.moemoekyun.fragment.SongFields
import me.dorlato.moemoekyun.selections.PlayHistoryQuerySelections

data class PlayHistoryQuery(
  val kpop: Optional.Present<Boolean?>
) : Query<PlayHistoryQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("kpop")
    // Because kpop is Optional.Present, the variable is always written, and a null value is sent
    // as JSON null rather than left out: PlayHistoryQuery(Optional.Present(null)) writes "kpop":
    // null.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, kpop.value)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Query").build()
  ).selections(PlayHistoryQuerySelections.__root).build()

  data class Data(
    @JvmField
    val playStatistics: PlayStatistics?
  ) : Query.Data

  data class PlayStatistics(
    @JvmField
    val songs: List<Song>
  )

  data class Song(
    @JvmField
    val song: Song1
  )

  /**
   * Keeps __typename beside the SongFields fragment data, since the document selects __typename
   * before spreading ...songFields.
   */
  data class Song1(
    @JvmField
    val __typename: String,
    @JvmField
    val songFields: SongFields
  )

  companion object {
    const val OPERATION_ID: String =
        "3da1ed8596c7a25d788fbd7c24f13167fcb8737d2df35935cc167c67c1151e2b"

    const val OPERATION_DOCUMENT: String =
        "query PlayHistoryQuery(${'$'}kpop: Boolean) { playStatistics(offset: 0, count: 10, kpop: ${'$'}kpop) { songs { song { __typename ...songFields } } } }  fragment songFields on Song { id title titleRomaji artists { name nameRomaji image } albums { name nameRomaji image } sources { name nameRomaji image } duration enabled }"

    const val OPERATION_NAME: String = "PlayHistoryQuery"

    val ADAPTER: Adapter<Data> = PlayHistoryQuery_ResponseAdapter.Data.INSTANCE.obj() as Adapter<Data>
  }
}
