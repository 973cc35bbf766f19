/*
 * Defines the mutation that sends a song id and reads back the favourited song's id.
 * serializeVariables writes the single required variable, adapter() parses the reply into Data,
 * and rootField() roots the selection set at the Mutation type.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import me.dorlato.moemoekyun.adapter.FavoriteMutation_ResponseAdapter
import me.dorlato.moemoekyun.selections.FavoriteMutationSelections

/**
 * Toggles the song among the signed-in user's favourites.
 */
data class FavoriteMutation(
  val id: Int
) : Mutation<FavoriteMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    // Only the name and value are written here, because the caller opens and closes the variables
    // object. withDefaultValues is ignored, since the one variable has no default.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Mutation").build()
  ).selections(FavoriteMutationSelections.__root).build()

  data class Data(
    @JvmField val favoriteSong: FavoriteSong
  ) : Mutation.Data

  data class FavoriteSong(
    @JvmField val id: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "cc24a2d14d8817b6f8c294e2adfbead6af31b158ce02d024a03458ec4e9db326"

    const val OPERATION_DOCUMENT: String =
        "mutation FavoriteMutation(${'$'}id: Int!) { favoriteSong(id: ${'$'}id) { id } }"

    const val OPERATION_NAME: String = "FavoriteMutation"

    /**
     * obj() wraps the data adapter so the object braces are read and written around its fields;
     * the cast is unchecked.
     */
    val ADAPTER: Adapter<Data> = FavoriteMutation_ResponseAdapter.Data.INSTANCE.obj() as Adapter<Data>
  }
}
