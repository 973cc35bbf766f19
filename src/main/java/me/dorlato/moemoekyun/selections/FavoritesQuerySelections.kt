/*
 * Describes the favourites query as a field tree: a nullable user, then its non-null favorites
 * page, and inside that a non-null list whose Favorite entries may be null.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FavoritesQuerySelections {
  /**
   * Each favourite selects a nullable song, shaped by SongListFieldsSelections.__song, and a
   * nullable createdAt string.
   */
  private val __favorite: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "song", type = ObjectType.Builder(name = "Song").build())
        .selections(SongListFieldsSelections.__song).build(),
    CompiledField.Builder(name = "createdAt", type = ScalarType("String")).build()
  )

  /**
   * The page and the inner list share the name favorites but sit at different levels: FavoritePage
   * first, then the list of Favorite.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "user", type = ObjectType.Builder(name = "User").build())
        .selections(listOf(
          CompiledField.Builder(name = "favorites", type = ObjectType.Builder(name = "FavoritePage").build().notNull())
              .selections(listOf(
                CompiledField.Builder(name = "favorites", type = ObjectType.Builder(name = "Favorite").build().list().notNull())
                    .selections(__favorite).build()
              )).build()
        )).build()
  )
}
