/*
 * Describes the response of a query for one nullable User, read as its non-null uuid and three
 * nullable strings for the display name, avatar and banner.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.notNull

object UserQuerySelections {
  /**
   * Only uuid is required, so a user with no display name or images still parses, with those
   * fields null.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "uuid", type = ScalarType("String").notNull()).build(),
    CompiledField.Builder(name = "displayName", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "avatarImage", type = ScalarType("String")).build(),
    CompiledField.Builder(name = "bannerImage", type = ScalarType("String")).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "user", type = ObjectType.Builder(name = "User").build())
        .selections(__user).build()
  )
}
