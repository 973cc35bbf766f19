/*
 * Describes the response of a query with one nullable song field, whose object, when present, is
 * read as __typename plus the full song fields of SongFieldsSelections.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.notNull

object SongQuerySelections {
  /** `{ __typename ...songFields }` on a Song, as the operations select it. */
  val __song: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = ScalarType("String").notNull()).build(),
    CompiledFragment.Builder(typeCondition = "Song", possibleTypes = listOf("Song"))
        .selections(SongFieldsSelections.__root).build()
  )

  /**
   * The song field has no notNull, so the response allows the song to be null, for example when
   * there is none to return.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "song", type = ObjectType.Builder(name = "Song").build())
        .selections(__song).build()
  )
}
