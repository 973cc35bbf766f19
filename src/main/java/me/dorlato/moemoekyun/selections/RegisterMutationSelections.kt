/*
 * Describes the register mutation: it returns a non-null User, but only that user's non-null uuid
 * string is selected, so no token comes back from registering.
 */
package me.dorlato.moemoekyun.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.notNull

object RegisterMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "register", type = ObjectType.Builder(name = "User").build().notNull())
        .selections(listOf(CompiledField.Builder(name = "uuid", type = ScalarType("String").notNull()).build()))
        .build()
  )
}
