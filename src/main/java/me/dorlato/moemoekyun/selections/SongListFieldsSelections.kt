/*
 * Holds the lighter song selection used for lists: the id, the titles and the artist names,
 * without albums, sources, images or duration. SongsQuerySelections nests __song under each
 * element of its songs list.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SongListFieldsSelections {
  /**
   * Artists here carry only the two names, unlike the shared entry selection in
   * SongFieldsSelections, which also reads an image.
   */
  private val __artists: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "nameRomaji", type = ScalarType("String")).build()
  )

  /**
   * Read under the Song type condition that __song below applies, next to __typename.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = ScalarType("Int").notNull()).build(),
    CompiledField.Builder(name = "title", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "titleRomaji", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "artists", type = ObjectType.Builder(name = "Artist").build().list().notNull())
        .selections(__artists).build()
  )

  /** `{ __typename ...songListFields }` on a Song, as the operations select it. */
  val __song: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = ScalarType("String").notNull()).build(),
    CompiledFragment.Builder(typeCondition = "Song", possibleTypes = listOf("Song")).selections(__root).build()
  )
}
