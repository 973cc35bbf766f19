/*
 * Describes the play history query: a nullable playStatistics object holding a non-null list of
 * non-null PlayStatistic entries. Each entry has a non-null song shaped by
 * SongQuerySelections.__song.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object PlayHistoryQuerySelections {
  /**
   * Only the song is selected from each play entry; no other play data comes back.
   */
  private val __songs: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "song", type = ObjectType.Builder(name = "Song").build().notNull())
        .selections(SongQuerySelections.__song).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "playStatistics", type = ObjectType.Builder(name = "PlayStatistics").build())
        .selections(listOf(
          CompiledField.Builder(name = "songs", type = ObjectType.Builder(name = "PlayStatistic").build().notNull().list().notNull())
              .selections(__songs).build()
        )).build()
  )
}
