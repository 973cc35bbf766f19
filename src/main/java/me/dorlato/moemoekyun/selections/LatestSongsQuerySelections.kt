/*
 * Describes the latest songs query: a nullable songs page holding a non-null count and a non-null
 * list of non-null songs, each shaped by SongQuerySelections.__song.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object LatestSongsQuerySelections {
  /**
   * notNull, list, notNull reads from the inside out: neither the list nor any entry in it may be
   * null.
   */
  private val __songs: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "songs", type = ObjectType.Builder(name = "Song").build().notNull().list().notNull())
        .selections(SongQuerySelections.__song).build(),
    CompiledField.Builder(name = "count", type = ScalarType("Int").notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "songs", type = ObjectType.Builder(name = "SongPage").build())
        .selections(__songs).build()
  )
}
