/*
 * Reads and writes the short song fragment. fromJson scans the keys of an already opened object in
 * any order, stores each by its index in RESPONSE_NAMES, and requires id and artists at the end.
 * toJson writes the same fields back in that order. The nested Artist adapter follows the same
 * pattern, with two optional names and no image.
 */
package me.dorlato.moemoekyun.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SongListFieldsImpl_ResponseAdapter {
  object SongListFields : Adapter<me.dorlato.moemoekyun.fragment.SongListFields> {
    /**
     * A name's index in this list is its branch number in fromJson, so the list and the when must
     * change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "title", "titleRomaji", "artists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.dorlato.moemoekyun.fragment.SongListFields {
      // Null marks an unseen key; for the two titles, an unseen key and an explicit null give the
      // same result.
      var _id: Int? = null
      var _title: String? = null
      var _titleRomaji: String? = null
      var _artists: List<me.dorlato.moemoekyun.fragment.SongListFields.Artist?>? = null
      // The loop ends on any selectName result other than 0 to 3; repeated keys keep the last
      // value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _titleRomaji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The array itself is required and its elements may be null; obj() handles each
          // element's braces.
          3 -> _artists = Artist.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking id or artists fails through missingField; one lacking titles gives
      // nulls.
      return me.dorlato.moemoekyun.fragment.SongListFields(
        id = _id ?: missingField(reader, "id"),
        title = _title,
        titleRomaji = _titleRomaji,
        artists = _artists ?: missingField(reader, "artists")
      )
    }

    /**
     * Null titles are written out as JSON null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: me.dorlato.moemoekyun.fragment.SongListFields) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleRomaji")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleRomaji)
      writer.name("artists")
      Artist.obj().nullable().list().toJson(writer, customScalarAdapters, value.artists)
    }
  }

  object Artist : Adapter<me.dorlato.moemoekyun.fragment.SongListFields.Artist> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "nameRomaji")

    /**
     * Neither key is required, so an empty object gives an Artist with both names null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.dorlato.moemoekyun.fragment.SongListFields.Artist {
      var _name: String? = null
      var _nameRomaji: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameRomaji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return me.dorlato.moemoekyun.fragment.SongListFields.Artist(name = _name, nameRomaji = _nameRomaji)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: me.dorlato.moemoekyun.fragment.SongListFields.Artist) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameRomaji")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameRomaji)
    }
  }
}
