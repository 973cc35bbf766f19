/*
 * Builds a GraphQL search request for one query string and maps its response into typed objects.
 * The query document and the variables are sent out. responseFieldMapper hands the reader to
 * Data.invoke, which reads the "search" list and builds each Search entry. Each Search fills its
 * Fragments with SongFields only when the entry's type matches. The marshaller methods walk the
 * same Data, Search and Fragments tree the other way, writing it back to a ResponseWriter.
 */
package me.dorlato.moemoekyun

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseWriter
import me.dorlato.moemoekyun.fragment.SongFields
import me.dorlato.moemoekyun.type.CustomType

/**
 * Equality, hashing and toString depend only on the query string, so two instances built from the
 * same string compare equal.
 */
class SearchQuery(
  query: String
) : Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {
  val query: String

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["query"] = query
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("query", CustomType.ID, query)
      }
    }
  }

  init {
    this.query = query
  }

  override fun operationId(): String = "54cb3cf23f8640f12e4327669ef6bfcfa753b2ec0c06591ce5ebd04274d08824"

  override fun queryDocument() = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type here, so the parsed value passes through unchanged.
   */
  override fun wrapData(data: Data): Data = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName  {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun toString()
      = "SearchQuery(query=$query)"

  override fun hashCode()
      = query.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchQuery) return false

    if (query != other.query) return false
    return true
  }

  data class Data(val search: List<Search>) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // A null list writes no items, and each element serializes itself through Search.marshaller.
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], search) { items, listItemWriter ->
          items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Binds the field's query argument to the operation variable named "query"; the false flag
       * marks the list as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList("search", "search", mapOf<String, Any>(
          "query" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "query"
          )
        ), false, null)
        )

      /**
       * Each list element is read as an object and built by Search.invoke, so the result mirrors
       * the response order.
       */
      operator fun invoke(reader: ResponseReader) = Data(
          search = reader.readList<Search>(RESPONSE_FIELDS[0]) { listItemReader -> listItemReader.readObject<Search> {
              Search(it)
          } }
        )
    }

    override fun toString()
        = "Data(search=$search)"

    override fun hashCode()
        = search.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (search != other.search) return false
      return true
    }
  }

  data class Search(val __typename: String,
    val fragments: Fragments
  )  {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * The entries are identical. The first is read as a plain string, and the second drives
       * readConditional, which passes the concrete typename to the fragment lambda.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The !! throws if the response lacks __typename, so every Search holds a non-null type
       * name.
       */
      operator fun invoke(reader: ResponseReader) = Search(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = reader.readConditional(RESPONSE_FIELDS[1]) { type, reader ->
            Fragments(
              songFields = SongFields.POSSIBLE_TYPES.takeIf { it.contains(type) }?.let { SongFields(reader) }
            )
          }
        )
    }

    override fun toString()
        = "Search(__typename=$__typename, fragments=$fragments)"

    override fun hashCode()
        = 31 * __typename.hashCode() +
          fragments.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Search) return false

      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }
    data class Fragments(val songFields: SongFields?)  {
      /**
       * When songFields is null, this writes nothing beyond the __typename already written by
       * Search.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          songFields?.marshaller()?.marshal(writer)
        }
      }

      override fun toString()
          = "Fragments(songFields=$songFields)"

      override fun hashCode()
          = songFields?.hashCode() ?: 0

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        if (songFields != other.songFields) return false
        return true
      }
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName  {
      override fun name()  =
        "SearchQuery"
    }

    /**
     * ${'$'} inserts a literal dollar sign so $query reaches the server instead of being
     * interpolated by Kotlin, and trimMargin strips each line up to its leading bar.
     */
    private val QUERY_DOCUMENT: String = """
        |query SearchQuery(${'$'}query: ID!) {
        |  search(query: ${'$'}query) {
        |    __typename
        |    ...songFields
        |  }
        |}
        |fragment songFields on Song {
        |  __typename
        |  id
        |  title
        |  titleRomaji
        |  titleSearchRomaji
        |  artists {
        |    __typename
        |    name
        |    nameRomaji
        |    nameSearchRomaji
        |  }
        |  albums {
        |    __typename
        |    name
        |    nameRomaji
        |    nameSearchRomaji
        |  }
        |  sources {
        |    __typename
        |    name
        |    nameRomaji
        |  }
        |  duration
        |  enabled
        |}
        """.trimMargin()
  }
}
