/*
 * Holds a song as the GraphQL song fragment reads it: titles may be null, while the id, duration,
 * enabled flag and the three lists are non-null.
 */
package me.dorlato.moemoekyun.fragment

import com.apollographql.apollo.api.Fragment

data class SongFields(
  val id: Int,
  val title: String?,
  val titleRomaji: String?,
  val artists: List<Artist?>,
  val albums: List<Album?>,
  val sources: List<Source?>,
  val duration: Int,
  val enabled: Boolean
) : Fragment.Data {
  data class Artist(
    val name: String?,
    val nameRomaji: String?,
    val image: String?
  )

  data class Album(
    val name: String?,
    val nameRomaji: String?,
    val image: String?
  )

  data class Source(
    val name: String?,
    val nameRomaji: String?,
    val image: String?
  )
}
