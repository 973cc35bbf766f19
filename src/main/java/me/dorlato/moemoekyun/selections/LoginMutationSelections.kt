/*
 * Describes the login mutation: a non-null Login from which a non-null mfa flag and a non-null
 * token string are selected.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.notNull

object LoginMutationSelections {
  /**
   * Both fields are required, so a response must carry the flag as well as the token.
   */
  private val __login: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "mfa", type = ScalarType("Boolean").notNull()).build(),
    CompiledField.Builder(name = "token", type = ScalarType("String").notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "login", type = ObjectType.Builder(name = "Login").build().notNull())
        .selections(__login).build()
  )
}
