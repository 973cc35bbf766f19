/*
 * Converts the play-history query response into PlayHistoryQuery objects and back, through four
 * nested adapters. Data holds an optional "playStatistics" object, PlayStatistics holds a required
 * "songs" array, and each Song wraps a required "song" object. Song1 reads "__typename" and then
 * hands the same object to the shared SongFields fragment adapter. Because Song1 rewinds the
 * reader over that object, Song reads it through a buffered ObjectAdapter. On writing, Song
 * collects the object into a MapJsonWriter whenever the target writer is of another type. Each
 * adapter keeps no instance state and is used through its INSTANCE field.
 */
package me.dorlato.moemoekyun.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import me.dorlato.moemoekyun.PlayHistoryQuery;
import me.dorlato.moemoekyun.fragment.SongFields;
import me.dorlato.moemoekyun.fragment.SongFieldsImpl_ResponseAdapter;

public final class PlayHistoryQuery_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final PlayHistoryQuery_ResponseAdapter.Data INSTANCE = new PlayHistoryQuery_ResponseAdapter.Data();
        public static final List RESPONSE_NAMES;

        static {
            // The only key this level knows; index 0 in selectName means "playStatistics".
            RESPONSE_NAMES = CollectionsKt.listOf("playStatistics");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            PlayHistoryQuery.PlayStatistics playStatistics = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The variable named nullable is a plain ObjectAdapter. JSON null is handled by
                // the peek below, not by the adapter.
                Adapter nullable = new ObjectAdapter(PlayHistoryQuery_ResponseAdapter.PlayStatistics.INSTANCE, false);
                JsonReader.Token peek = reader.peek();
                if (peek == JsonReader.Token.NULL) {
                    // skipValue moves the reader past the null, so the next selectName call starts
                    // at the following key.
                    reader.skipValue();
                    playStatistics = null;
                } else {
                    playStatistics = (PlayHistoryQuery.PlayStatistics) nullable.fromJson(reader, customScalarAdapters);
                }
            }
            // No missingField check is made at this level: both an absent key and an explicit null
            // give a Data whose playStatistics is null.
            return new PlayHistoryQuery.Data(playStatistics);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            PlayHistoryQuery.Data data = (PlayHistoryQuery.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            data.getClass();
            jsonWriter.name("playStatistics");
            Adapter nullable = new ObjectAdapter(PlayHistoryQuery_ResponseAdapter.PlayStatistics.INSTANCE, false);
            PlayHistoryQuery.PlayStatistics playStatistics = data.playStatistics;
            // A null playStatistics is written as JSON null. Otherwise the ObjectAdapter writes
            // the braces itself, unlike the Login adapters, which add them by hand.
            if (playStatistics == null) {
                jsonWriter.nullValue();
            } else {
                nullable.toJson(jsonWriter, customScalarAdapters, playStatistics);
            }
        }
    }

    public static final class PlayStatistics implements Adapter {
        public static final PlayHistoryQuery_ResponseAdapter.PlayStatistics INSTANCE = new PlayHistoryQuery_ResponseAdapter.PlayStatistics();
        public static final List RESPONSE_NAMES;

        static {
            RESPONSE_NAMES = CollectionsKt.listOf("songs");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            ArrayList songs = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // ListAdapter reads the JSON array and parses each element through an unbuffered
                // ObjectAdapter around Song. For example, [] gives an empty list, which is not
                // null and so passes the check below.
                songs = (ArrayList) new ListAdapter(new ObjectAdapter(PlayHistoryQuery_ResponseAdapter.Song.INSTANCE, false))
                        .fromJson(reader, customScalarAdapters);
            }
            // Only a response that never reaches a "songs" key leaves songs null and fails here.
            if (songs == null) {
                Assertions.missingField(reader, "songs");
                throw null;
            }
            return new PlayHistoryQuery.PlayStatistics(songs);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            PlayHistoryQuery.PlayStatistics playStatistics = (PlayHistoryQuery.PlayStatistics) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            playStatistics.getClass();
            jsonWriter.name("songs");
            Adapter songAdapter = PlayHistoryQuery_ResponseAdapter.Song.INSTANCE;
            Iterable songs = playStatistics.songs;
            // The array is written by hand, with braces around each element, because Song.toJson
            // writes only the "song" field.
            jsonWriter.beginArray();
            for (Object song : songs) {
                jsonWriter.beginObject();
                songAdapter.toJson(jsonWriter, customScalarAdapters, song);
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
        }
    }

    public static final class Song implements Adapter {
        public static final PlayHistoryQuery_ResponseAdapter.Song INSTANCE = new PlayHistoryQuery_ResponseAdapter.Song();
        public static final List RESPONSE_NAMES;

        static {
            RESPONSE_NAMES = CollectionsKt.listOf("song");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            PlayHistoryQuery.Song1 song1 = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The buffered flag is true, so Song1 gets a reader it can rewind over this
                // object.
                song1 = (PlayHistoryQuery.Song1) new ObjectAdapter(PlayHistoryQuery_ResponseAdapter.Song1.INSTANCE, true)
                        .fromJson(reader, customScalarAdapters);
            }
            if (song1 == null) {
                Assertions.missingField(reader, "song");
                throw null;
            }
            return new PlayHistoryQuery.Song(song1);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            PlayHistoryQuery.Song song = (PlayHistoryQuery.Song) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            song.getClass();
            jsonWriter.name("song");
            Adapter song1Adapter = PlayHistoryQuery_ResponseAdapter.Song1.INSTANCE;
            PlayHistoryQuery.Song1 song1 = song.song;
            // A MapJsonWriter target receives the fields directly. For any other writer, the
            // fields are gathered into a map tree first and that tree is then written in one call.
            if (!(jsonWriter instanceof MapJsonWriter)) {
                // Buffer the object into a map first, then write it out as a whole
                MapJsonWriter bufferWriter = new MapJsonWriter();
                bufferWriter.beginObject();
                song1Adapter.toJson(bufferWriter, customScalarAdapters, song1);
                bufferWriter.endObject();
                // root() returns the tree built between beginObject and endObject, and AnyAdapter
                // writes that tree to the real writer.
                Object root = bufferWriter.root();
                Adapters.AnyAdapter.toJson(jsonWriter, customScalarAdapters, root);
            } else {
                jsonWriter.beginObject();
                song1Adapter.toJson(jsonWriter, customScalarAdapters, song1);
                jsonWriter.endObject();
            }
        }
    }

    public static final class Song1 implements Adapter {
        public static final PlayHistoryQuery_ResponseAdapter.Song1 INSTANCE = new PlayHistoryQuery_ResponseAdapter.Song1();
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
            // Rewinding returns to the start of this object, so the fragment adapter sees every
            // field, including "__typename". This needs the buffered reader supplied by Song.
            reader.rewind();
            // The fragment is parsed before the typename check, so an error from the fragment
            // surfaces before a missing "__typename" is reported.
            SongFields songFields = SongFieldsImpl_ResponseAdapter.SongFields.INSTANCE.fromJson(reader, customScalarAdapters);
            if (typename == null) {
                Assertions.missingField(reader, "__typename");
                throw null;
            }
            return new PlayHistoryQuery.Song1(typename, songFields);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            PlayHistoryQuery.Song1 song1 = (PlayHistoryQuery.Song1) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            song1.getClass();
            // No braces are written here because the caller has already opened the object. The
            // fragment's pairs are added to that same object after "__typename".
            jsonWriter.name("__typename");
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, song1.__typename);
            SongFieldsImpl_ResponseAdapter.SongFields.INSTANCE.toJson(
                    jsonWriter, customScalarAdapters, song1.songFields);
        }
    }
}
