/*
 * Describes one GraphQL query that fetches the favorites of the user "@me", with each favorite's
 * song and creation time. The caller chooses only the kpop flag. An Apollo client sends document()
 * with the variables written by serializeVariables. It then reads the JSON reply through ADAPTER
 * into the nested Data, User, Favorites, Favorite and Song classes, following the selection tree
 * returned by rootField(). Username, offset and count are constants in serializeVariables, so two
 * instances can differ only in kpop, and equals and hashCode reflect that.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import me.dorlato.moemoekyun.adapter.FavoritesQuery_ResponseAdapter
import me.dorlato.moemoekyun.fragment.SongListFields
import me.dorlato.moemoekyun.selections.FavoritesQuerySelections

class FavoritesQuery(
    val kpop: Optional.Present<Boolean?>,
) : Query<FavoritesQuery.Data> {
    override fun id(): String = "1d8c952c67552567fba321453eb625c2ff92bb3927f7832a51b35b70890f2aa7"

    override fun document(): String = "query FavoritesQuery(\$username: String!, \$offset: Int!, \$count: Int!, \$kpop: Boolean) { user(username: \$username) { favorites(offset: \$offset, count: \$count, kpop: \$kpop) { favorites { song { __typename ...songListFields } createdAt } } } }  fragment songListFields on Song { id title titleRomaji artists { name nameRomaji } }"

    override fun name(): String = "FavoritesQuery"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Username, offset and count are written as constants, so every request sends username
        // "@me", offset 0 and count 2500 whatever instance is used.
        writer.name("username")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, "@me")

        writer.name("offset")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, 0)

        writer.name("count")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, 2500)

        // Because kpop is typed Optional.Present, the "kpop" key is always written, as a JSON null
        // when the wrapped value is null.
        writer.name("kpop")
        com.apollographql.apollo.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, kpop.value)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    /**
     * The root field wraps the non-null Query type and attaches FavoritesQuerySelections.__root,
     * the tree the response reader follows.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).selections(FavoritesQuerySelections.__root).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FavoritesQuery && kpop == other.kpop
    }

    // The fixed variables (username, offset, count) take part in the hash
    override fun hashCode(): Int {
        // Since the first three terms are constants, two queries with equal kpop always reach the
        // same result, which keeps hashCode consistent with equals.
        var result = "@me".hashCode()
        result = 31 * result + 0.hashCode()
        result = 31 * result + 2500.hashCode()
        result = 31 * result + kpop.hashCode()
        return result
    }

    override fun toString(): String = "FavoritesQuery(username=@me, offset=0, count=2500, kpop=$kpop)"

    data class Data(
        @JvmField
        val user: User?,
    ) : Query.Data

    data class User(
        @JvmField
        val favorites: Favorites,
    )

    data class Favorites(
        @JvmField
        val favorites: List<Favorite?>,
    )

    /**
     * __typename is kept beside the songListFields fragment data, which carries the id, titles and
     * artists selected in the fragment of document().
     */
    data class Song(
        @JvmField
        val __typename: String,
        @JvmField
        val songListFields: SongListFields,
    )

    data class Favorite(
        @JvmField
        val song: Song?,
        @JvmField
        val createdAt: String?,
    )

    companion object {
        /**
         * Built once and returned by every adapter() call; it reads the Data root through
         * FavoritesQuery_ResponseAdapter.Data.INSTANCE.
         */
        @JvmField
        val ADAPTER: Adapter<Data> = com.apollographql.apollo.api.ObjectAdapter(FavoritesQuery_ResponseAdapter.Data.INSTANCE, false) as Adapter<Data>
    }
}
