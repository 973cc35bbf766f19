/*
 * Describes what the favourite mutation selects: one root field, favoriteSong, a non-null
 * Favorite. Only its non-null Int id is read back, with no song details.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.notNull

object FavoriteMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "favoriteSong", type = ObjectType.Builder(name = "Favorite").build().notNull())
        .selections(listOf(CompiledField.Builder(name = "id", type = ScalarType("Int").notNull()).build()))
        .build()
  )
}
