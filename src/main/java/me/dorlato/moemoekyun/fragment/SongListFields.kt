/*
 * Holds the short song shape: id, nullable titles, and artists with only a name and a romaji name.
 */
package me.dorlato.moemoekyun.fragment

import com.apollographql.apollo.api.Fragment

data class SongListFields(
  @JvmField val id: Int,
  @JvmField val title: String?,
  @JvmField val titleRomaji: String?,
  @JvmField val artists: List<Artist?>
) : Fragment.Data {
  data class Artist(
    val name: String?,
    val nameRomaji: String?
  )
}
