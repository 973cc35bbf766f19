/*
 * Converts the song query response into SongQuery objects and back. Data holds an optional "song"
 * object; a JSON null or a missing key both leave it null. Song reads "__typename", rewinds the
 * reader, and lets the shared SongFields fragment adapter read the whole object again. Because of
 * that rewind, Data wraps Song in an ObjectAdapter with buffering turned on, both when reading and
 * when writing. Both adapters keep no instance state and are used through their INSTANCE fields.
 */
package me.dorlato.moemoekyun.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import me.dorlato.moemoekyun.SongQuery;
import me.dorlato.moemoekyun.fragment.SongFields;
import me.dorlato.moemoekyun.fragment.SongFieldsImpl_ResponseAdapter;

public final class SongQuery_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final SongQuery_ResponseAdapter.Data INSTANCE = new SongQuery_ResponseAdapter.Data();
        public static final List RESPONSE_NAMES;

        static {
            RESPONSE_NAMES = CollectionsKt.listOf("song");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            SongQuery.Song song = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The buffered flag is true so that Song.fromJson can rewind inside this object. A
                // new wrapper is built on each pass of the loop.
                Adapter nullable = new ObjectAdapter(SongQuery_ResponseAdapter.Song.INSTANCE, true);
                JsonReader.Token peek = reader.peek();
                // A JSON null is skipped rather than parsed, because the wrapper itself does not
                // handle null.
                if (peek == JsonReader.Token.NULL) {
                    reader.skipValue();
                    song = null;
                } else {
                    song = (SongQuery.Song) nullable.fromJson(reader, customScalarAdapters);
                }
            }
            // No missingField check is made here, so an absent "song" key gives the same result as
            // an explicit null.
            return new SongQuery.Data(song);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            SongQuery.Data data = (SongQuery.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            data.getClass();
            jsonWriter.name("song");
            // Writing uses the same buffered wrapper. A null song is written as JSON null, and the
            // wrapper writes the braces otherwise.
            Adapter nullable = new ObjectAdapter(SongQuery_ResponseAdapter.Song.INSTANCE, true);
            SongQuery.Song song = data.song;
            if (song == null) {
                jsonWriter.nullValue();
            } else {
                nullable.toJson(jsonWriter, customScalarAdapters, song);
            }
        }
    }

    public static final class Song implements Adapter {
        public static final SongQuery_ResponseAdapter.Song INSTANCE = new SongQuery_ResponseAdapter.Song();
        public static final List RESPONSE_NAMES;

        static {
            RESPONSE_NAMES = CollectionsKt.listOf("__typename");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // Only "__typename" is captured in this pass; the loop stops at the first selectName
            // result other than 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Rewinding to the start of the object lets the fragment adapter read every field,
            // including ones this loop stopped before. It depends on the buffered reader set up by
            // Data.
            reader.rewind();
            // The fragment is parsed before the typename check, so an error from the fragment
            // appears before a missing "__typename" is reported.
            SongFields songFields = SongFieldsImpl_ResponseAdapter.SongFields.INSTANCE.fromJson(reader, customScalarAdapters);
            if (typename == null) {
                Assertions.missingField(reader, "__typename");
                throw null;
            }
            return new SongQuery.Song(typename, songFields);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            SongQuery.Song song = (SongQuery.Song) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            song.getClass();
            // "__typename" is written first, then the fragment writes its pairs into the same
            // object, whose braces the wrapping ObjectAdapter supplies.
            jsonWriter.name("__typename");
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, song.__typename);
            SongFieldsImpl_ResponseAdapter.SongFields.INSTANCE.toJson(
                    jsonWriter, customScalarAdapters, song.songFields);
        }
    }
}
