/*
 * Describes the MFA login mutation: loginMFA returns a non-null Login, of which only the non-null
 * token string is selected, unlike LoginMutationSelections, which also selects mfa.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.notNull

object LoginMfaMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "loginMFA", type = ObjectType.Builder(name = "Login").build().notNull())
        .selections(listOf(CompiledField.Builder(name = "token", type = ScalarType("String").notNull()).build()))
        .build()
  )
}
