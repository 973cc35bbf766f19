/*
 * Reads and writes the song fragment's JSON. fromJson walks the keys of an object the reader is
 * already inside and fills one variable per field. At the end it checks that every non-null field
 * was seen. toJson writes all eight fields back in a fixed order. Artist, Album and Source share
 * one reader and one writer for their three nullable strings.
 */
package me.dorlato.moemoekyun.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SongFieldsImpl_ResponseAdapter {
  /**
   * Adapter for the whole fragment; the position of each name in RESPONSE_NAMES is the branch that
   * handles it in fromJson.
   */
  object SongFields : Adapter<me.dorlato.moemoekyun.fragment.SongFields> {
    /**
     * JvmField exposes the list as a plain static field to Java; reordering it would send values
     * to the wrong variables in the when below.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "titleRomaji", "artists", "albums",
        "sources", "duration", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.dorlato.moemoekyun.fragment.SongFields {
      // Each field starts null so an unseen key can be detected at the end; for title and
      // titleRomaji it cannot, as null is also a valid value for them.
      var _id: Int? = null
      var _title: String? = null
      var _titleRomaji: String? = null
      var _artists: List<me.dorlato.moemoekyun.fragment.SongFields.Artist?>? = null
      var _albums: List<me.dorlato.moemoekyun.fragment.SongFields.Album?>? = null
      var _sources: List<me.dorlato.moemoekyun.fragment.SongFields.Source?>? = null
      var _duration: Int? = null
      var _enabled: Boolean? = null
      // Keys may come in any order; the loop stops when selectName gives anything outside 0 to 7,
      // and a repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _titleRomaji = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The array must be present, but its elements may be JSON null; obj() opens and closes
          // each element object around the Artist adapter.
          3 -> _artists = Artist.obj().nullable().list().fromJson(reader, customScalarAdapters)
          4 -> _albums = Album.obj().nullable().list().fromJson(reader, customScalarAdapters)
          5 -> _sources = Source.obj().nullable().list().fromJson(reader, customScalarAdapters)
          6 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField ends with an error for an absent required field, so a response without
      // duration, for example, fails here rather than getting a default.
      return me.dorlato.moemoekyun.fragment.SongFields(
        id = _id ?: missingField(reader, "id"),
        title = _title,
        titleRomaji = _titleRomaji,
        artists = _artists ?: missingField(reader, "artists"),
        albums = _albums ?: missingField(reader, "albums"),
        sources = _sources ?: missingField(reader, "sources"),
        duration = _duration ?: missingField(reader, "duration"),
        enabled = _enabled ?: missingField(reader, "enabled")
      )
    }

    /**
     * Writes into an object the caller has already opened, in RESPONSE_NAMES order, writing nulls
     * out rather than skipping them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: me.dorlato.moemoekyun.fragment.SongFields) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleRomaji")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleRomaji)
      writer.name("artists")
      Artist.obj().nullable().list().toJson(writer, customScalarAdapters, value.artists)
      writer.name("albums")
      Album.obj().nullable().list().toJson(writer, customScalarAdapters, value.albums)
      writer.name("sources")
      Source.obj().nullable().list().toJson(writer, customScalarAdapters, value.sources)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Artist, Album and Source differ only in the class they build; all three delegate to
   * readDescriptor and writeDescriptor.
   */
  object Artist : Adapter<me.dorlato.moemoekyun.fragment.SongFields.Artist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.dorlato.moemoekyun.fragment.SongFields.Artist {
      // Destructuring relies on readDescriptor returning values in DESCRIPTOR_NAMES order.
      val (name, nameRomaji, image) = readDescriptor(reader, customScalarAdapters)
      return me.dorlato.moemoekyun.fragment.SongFields.Artist(name, nameRomaji, image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: me.dorlato.moemoekyun.fragment.SongFields.Artist) {
      writeDescriptor(writer, customScalarAdapters, value.name, value.nameRomaji, value.image)
    }
  }

  object Album : Adapter<me.dorlato.moemoekyun.fragment.SongFields.Album> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.dorlato.moemoekyun.fragment.SongFields.Album {
      val (name, nameRomaji, image) = readDescriptor(reader, customScalarAdapters)
      return me.dorlato.moemoekyun.fragment.SongFields.Album(name, nameRomaji, image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: me.dorlato.moemoekyun.fragment.SongFields.Album) {
      writeDescriptor(writer, customScalarAdapters, value.name, value.nameRomaji, value.image)
    }
  }

  object Source : Adapter<me.dorlato.moemoekyun.fragment.SongFields.Source> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        me.dorlato.moemoekyun.fragment.SongFields.Source {
      val (name, nameRomaji, image) = readDescriptor(reader, customScalarAdapters)
      return me.dorlato.moemoekyun.fragment.SongFields.Source(name, nameRomaji, image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: me.dorlato.moemoekyun.fragment.SongFields.Source) {
      writeDescriptor(writer, customScalarAdapters, value.name, value.nameRomaji, value.image)
    }
  }

  /**
   * The order fixes both the slot each value lands in when read and the order in which it is
   * written.
   */
  private val DESCRIPTOR_NAMES: List<String> = listOf("name", "nameRomaji", "image")

  /** Artists, albums and sources select the same three nullable fields. */
  private fun readDescriptor(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      List<String?> {
    // One slot per name, all null until a matching key is read, so absent keys stay null.
    val values = arrayOfNulls<String>(DESCRIPTOR_NAMES.size)
    while(true) {
      // A negative index ends the object; any other index is a slot in values.
      val index = reader.selectName(DESCRIPTOR_NAMES)
      if (index < 0) break
      // Later duplicates overwrite earlier ones; an object with only image a and name b gives [b,
      // null, a].
      values[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return values.toList()
  }

  /**
   * Callers must pass exactly one value per name, in DESCRIPTOR_NAMES order; nulls are written as
   * JSON null.
   */
  private fun writeDescriptor(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      vararg values: String?) {
    DESCRIPTOR_NAMES.forEachIndexed { index, name ->
      writer.name(name)
      NullableStringAdapter.toJson(writer, customScalarAdapters, values[index])
    }
  }
}
