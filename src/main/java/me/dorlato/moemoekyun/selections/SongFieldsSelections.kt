/*
 * Holds the compiled selection set for a song's full fields, which SongQuerySelections nests
 * inside its Song fragment. It covers the id, both titles, the duration, the enabled flag and
 * three lists of named entries.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SongFieldsSelections {
  /**
   * Shared by artists, albums and sources, so each element of all three lists is read as the same
   * three nullable strings, and a change here changes all three.
   */
  private val __descriptor: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "nameRomaji", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "image", type = ScalarType("String")).build()
  )

  /**
   * Only id, duration, enabled and the three list fields are non-null. Each list is built with
   * notNull after list, so the list itself is required but its elements may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = ScalarType("Int").notNull()).build(),
    CompiledField.Builder(name = "title", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "titleRomaji", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "artists", type = ObjectType.Builder(name = "Artist").build().list().notNull())
        .selections(__descriptor).build(),
    CompiledField.Builder(name = "albums", type = ObjectType.Builder(name = "Album").build().list().notNull())
        .selections(__descriptor).build(),
    CompiledField.Builder(name = "sources", type = ObjectType.Builder(name = "Source").build().list().notNull())
        .selections(__descriptor).build(),
    CompiledField.Builder(name = "duration", type = ScalarType("Int").notNull()).build(),
    CompiledField.Builder(name = "enabled", type = ScalarType("Boolean").notNull()).build()
  )
}
