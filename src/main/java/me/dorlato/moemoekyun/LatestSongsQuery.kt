/*
 * Describes a GraphQL query for a page of the latest songs, with a count field. Each song carries
 * its id, titles, artists, albums, sources, duration and enabled flag. The caller picks offset and
 * an optional kpop filter, while the page size "last" is fixed at 50. serializeVariables writes
 * these variables for the request. ADAPTER, following the selections from rootField(), turns the
 * reply into Data, Songs and Song. equals and hashCode depend only on offset and kpop, so two
 * queries for the same offset and filter match.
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
import me.dorlato.moemoekyun.adapter.LatestSongsQuery_ResponseAdapter
import me.dorlato.moemoekyun.fragment.SongFields
import me.dorlato.moemoekyun.selections.LatestSongsQuerySelections

class LatestSongsQuery(
    val offset: Int,
    val kpop: Optional<Boolean?>,
) : Query<LatestSongsQuery.Data> {
    override fun id(): String = "9499f69ec452d69f3bbedde81ad7c5d16007a302a5840459b7dd728ac523d22d"

    override fun document(): String = "query LatestSongsQuery(\$last: Int!, \$offset: Int!, \$kpop: Boolean) { songs(last: \$last, offset: \$offset, kpop: \$kpop) { songs { __typename ...songFields } count } }  fragment songFields on Song { id title titleRomaji artists { name nameRomaji image } albums { name nameRomaji image } sources { name nameRomaji image } duration enabled }"

    override fun name(): String = "LatestSongsQuery"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // "last" is always 50, so a caller moving through the list changes only offset, for
        // example 0, then 50, then 100.
        writer.name("last")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, 50)

        writer.name("offset")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, offset)

        // When kpop is Optional.Absent the "kpop" key is left out of the variables entirely.
        // Present(null) instead writes an explicit JSON null.
        val kpop = kpop
        if (kpop is Optional.Present) {
            writer.name("kpop")
            com.apollographql.apollo.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, kpop.value)
        }
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        CompiledNotNullType(ObjectType.Builder("Query").build()),
    ).selections(LatestSongsQuerySelections.__root).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The constant "last" needs no comparison; only offset and kpop can differ between
        // instances.
        return other is LatestSongsQuery && offset == other.offset && kpop == other.kpop
    }

    // The fixed "last" variable takes part in the hash
    override fun hashCode(): Int {
        var result = 50.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + kpop.hashCode()
        return result
    }

    override fun toString(): String = "LatestSongsQuery(last=50, offset=$offset, kpop=$kpop)"

    data class Data(
        @JvmField
        val songs: Songs?,
    ) : Query.Data

    data class Songs(
        @JvmField
        val count: Int,
        @JvmField
        val songs: List<Song>,
    ) {
        /**
         * Songs keeps the data-class equals, which compares count and songs, so equal objects
         * still hash alike. The list hash is multiplied by 31 and count added: a list hash of 2
         * with count 5 gives 67.
         */
        override fun hashCode(): Int = songs.hashCode() * 31 + count.hashCode()

        override fun toString(): String = "Songs(songs=$songs, count=$count)"
    }

    /**
     * __typename is kept beside the SongFields fragment data, which holds the song's fields
     * selected in document().
     */
    data class Song(
        @JvmField
        val __typename: String,
        @JvmField
        val songFields: SongFields,
    )

    companion object {
        /**
         * Built once and returned by every adapter() call; it reads the Data root through
         * LatestSongsQuery_ResponseAdapter.Data.INSTANCE.
         */
        @JvmField
        val ADAPTER: Adapter<Data> = com.apollographql.apollo.api.ObjectAdapter(LatestSongsQuery_ResponseAdapter.Data.INSTANCE, false) as Adapter<Data>
    }
}
