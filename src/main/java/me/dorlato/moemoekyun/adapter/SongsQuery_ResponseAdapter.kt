/*
 * Turns SongsQuery response JSON into SongsQuery objects and back, nesting three adapters: Data,
 * then Songs, then each Song. Each fromJson reads the object's keys by index into local variables
 * and then builds the result. A Song reads its own __typename, then reads the same object again
 * through the SongListFields fragment adapter. That second pass is why Songs wraps each element in
 * a buffered obj adapter.
 */
package me.dorlato.moemoekyun.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import me.dorlato.moemoekyun.SongsQuery
import me.dorlato.moemoekyun.fragment.SongListFieldsImpl_ResponseAdapter

object SongsQuery_ResponseAdapter {
  object Data : Adapter<SongsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SongsQuery.Data {
      var _songs: SongsQuery.Songs? = null
      while(true) {
        // selectName yields the key's position in RESPONSE_NAMES. Any other result ends the loop,
        // and the object is then built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The songs key is nullable here, so a missing key leaves null instead of failing.
          0 -> _songs = Songs.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SongsQuery.Data(
        songs = _songs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SongsQuery.Data) {
      writer.name("songs")
      Songs.obj().nullable().toJson(writer, customScalarAdapters, value.songs)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "songs"
    )
  }

  object Songs : Adapter<SongsQuery.Songs> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SongsQuery.Songs {
      var _songs: List<SongsQuery.Song>? = null
      var _count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element, so Song.fromJson can rewind over that element's keys.
          0 -> _songs = Song.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are required. If songs or count never appeared, missingField raises an error
      // naming the key instead of returning a partial object.
      return SongsQuery.Songs(
        songs = _songs ?: missingField(reader, "songs"),
        count = _count ?: missingField(reader, "count")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SongsQuery.Songs) {
      writer.name("songs")
      Song.obj(true).list().toJson(writer, customScalarAdapters, value.songs)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "songs",
      "count"
    )
  }

  object Song : Adapter<SongsQuery.Song> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SongsQuery.Song {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this song object. The fragment adapter can
      // then read the fields it selects, which the loop above did not consume.
      reader.rewind()
      val songListFields = SongListFieldsImpl_ResponseAdapter.SongListFields.fromJson(reader,
          customScalarAdapters)
      return SongsQuery.Song(
        __typename = __typename ?: missingField(reader, "__typename"),
        songListFields = songListFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SongsQuery.Song) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key. This mirrors the flat shape that fromJson reads.
      SongListFieldsImpl_ResponseAdapter.SongListFields.toJson(writer, customScalarAdapters,
          value.songListFields)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
