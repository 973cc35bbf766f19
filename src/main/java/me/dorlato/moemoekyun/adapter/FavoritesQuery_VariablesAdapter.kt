/*
 * Writes the variables of a FavoritesQuery into a JSON object for the request. The username,
 * offset and count keys are always written, while kpop is written only when the caller set it.
 */
package me.dorlato.moemoekyun.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import me.dorlato.moemoekyun.FavoritesQuery

object FavoritesQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: FavoritesQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    // Leaving kpop out drops the key entirely. A present null still writes the key with a JSON
    // null value, so the two cases reach the server differently.
    if (value.kpop is Optional.Present) {
      writer.name("kpop")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.kpop)
    }
  }
}
