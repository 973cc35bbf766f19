/*
 * Defines the mutation that requests a song by id with a kpop flag, and reads back the requested
 * song's id. Both variables are always written: id as required, and kpop through its present
 * wrapper even when that wrapper holds null.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import me.dorlato.moemoekyun.adapter.RequestSongMutation_ResponseAdapter
import me.dorlato.moemoekyun.selections.RequestSongMutationSelections

data class RequestSongMutation(
  val id: Int,
  val kpop: Optional.Present<Boolean?>
) : Mutation<RequestSongMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("kpop")
    // A present null is sent as an explicit JSON null: kpop = Optional.Present(null) gives "kpop":
    // null, and Optional.Present(true) gives "kpop": true.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, kpop.value)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).selections(RequestSongMutationSelections.__root).build()

  data class Data(
    @JvmField val requestSong: RequestSong
  ) : Mutation.Data

  /**
   * Only id is selected, so nothing else about the song comes back.
   */
  data class RequestSong(
    @JvmField val id: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "68f68cf85a45838a50bf8465775abbc28aba84d087ef4302ae4052cf10da5a67"

    /**
     * kpop is a nullable Boolean in the operation text, so the null written above is accepted as a
     * value.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation RequestSongMutation(${'$'}id: Int!, ${'$'}kpop: Boolean) { requestSong(id: ${'$'}id, kpop: ${'$'}kpop) { id } }"

    const val OPERATION_NAME: String = "RequestSongMutation"

    val ADAPTER: Adapter<Data> = RequestSongMutation_ResponseAdapter.Data.INSTANCE.obj() as Adapter<Data>
  }
}
