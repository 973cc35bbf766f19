/*
 * Converts the latest-songs query response between JSON and LatestSongsQuery objects. Data reads
 * an optional "songs" object, and Songs reads a required list of non-null Song entries plus a
 * required integer "count". Song reads "__typename", then rewinds and reads the same object
 * through the SongFields fragment adapter. Because of that rewind, Songs reads each entry through
 * a buffered ObjectAdapter. Its toJson first writes each song into a map whenever the target
 * writer is not already a map writer.
 */
package me.dorlato.moemoekyun.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CompiledArgument;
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
import me.dorlato.moemoekyun.LatestSongsQuery;
import me.dorlato.moemoekyun.fragment.SongFields;
import me.dorlato.moemoekyun.fragment.SongFieldsImpl_ResponseAdapter;

public final class LatestSongsQuery_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final LatestSongsQuery_ResponseAdapter.Data INSTANCE = new LatestSongsQuery_ResponseAdapter.Data();
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("songs");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            LatestSongsQuery.Songs latestSongsQuery$Songs = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                LatestSongsQuery_ResponseAdapter.Songs latestSongsQuery_ResponseAdapter$Songs = LatestSongsQuery_ResponseAdapter.Songs.INSTANCE;
                Adapter objectAdapter = new ObjectAdapter(latestSongsQuery_ResponseAdapter$Songs, false);
                Object value;
                // A JSON null is skipped and kept as null, so a null or absent "songs" gives Data
                // with a null songs value, not an error.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    value = null;
                } else {
                    value = objectAdapter.fromJson(reader, customScalarAdapters);
                }
                latestSongsQuery$Songs = (LatestSongsQuery.Songs) value;
            }
            return new LatestSongsQuery.Data(latestSongsQuery$Songs);
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            LatestSongsQuery.Data latestSongsQuery$Data = (LatestSongsQuery.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            latestSongsQuery$Data.getClass();
            jsonWriter.name("songs");
            LatestSongsQuery_ResponseAdapter.Songs latestSongsQuery_ResponseAdapter$Songs = LatestSongsQuery_ResponseAdapter.Songs.INSTANCE;
            Adapter objectAdapter = new ObjectAdapter(latestSongsQuery_ResponseAdapter$Songs, false);
            LatestSongsQuery.Songs latestSongsQuery$Songs = latestSongsQuery$Data.songs;
            // An explicit null is written so the "songs" key is always present in the output.
            if (latestSongsQuery$Songs == null) {
                jsonWriter.nullValue();
            } else {
                objectAdapter.toJson(jsonWriter, customScalarAdapters, latestSongsQuery$Songs);
            }
        }
    }

    public static final class Song implements Adapter {
        public static final LatestSongsQuery_ResponseAdapter.Song INSTANCE = new LatestSongsQuery_ResponseAdapter.Song();
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // The fragment fields are read from the same object again
            reader.rewind();
            // After the rewind the fragment adapter sees the whole object again, including
            // "__typename", and picks out its own fields.
            SongFields songFields = SongFieldsImpl_ResponseAdapter.SongFields.INSTANCE.fromJson(reader, customScalarAdapters);
            // Checked after the fragment read, so an error inside SongFieldsImpl is raised before
            // a missing "__typename" is reported.
            if (str == null) {
                Assertions.missingField(reader, "__typename");
                throw null;
            }
            return new LatestSongsQuery.Song(str, songFields);
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            LatestSongsQuery.Song latestSongsQuery$Song = (LatestSongsQuery.Song) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            latestSongsQuery$Song.getClass();
            jsonWriter.name("__typename");
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, latestSongsQuery$Song.__typename);
            // The fragment adapter writes its fields into the same object as "__typename", keeping
            // the output flat.
            SongFieldsImpl_ResponseAdapter.SongFields.INSTANCE.toJson(jsonWriter, customScalarAdapters, latestSongsQuery$Song.songFields);
        }
    }

    public static final class Songs implements Adapter {
        public static final LatestSongsQuery_ResponseAdapter.Songs INSTANCE = new LatestSongsQuery_ResponseAdapter.Songs();
        /**
         * Index 0 is "songs" and index 1 is "count"; the branches in fromJson depend on this
         * order.
         */
        public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"songs", "count"});

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            List list = null;
            Integer num = null;
            while (true) {
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    LatestSongsQuery_ResponseAdapter.Song latestSongsQuery_ResponseAdapter$Song = LatestSongsQuery_ResponseAdapter.Song.INSTANCE;
                    // Buffering is needed because Song.fromJson rewinds the reader; with no
                    // NullableAdapter, each list element must be a non-null object.
                    ObjectAdapter objectAdapter = new ObjectAdapter(latestSongsQuery_ResponseAdapter$Song, true);
                    list = new ListAdapter(objectAdapter).fromJson(reader, customScalarAdapters);
                } else {
                    if (selectName != 1) {
                        // Any result other than 0 or 1 means no listed name remains, so reading
                        // stops.
                        break;
                    }
                    num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // "songs" is checked before "count", so when both are missing the error names "songs".
            if (list == null) {
                Assertions.missingField(reader, "songs");
                throw null;
            }
            if (num == null) {
                Assertions.missingField(reader, "count");
                throw null;
            }
            // The constructor takes the count first and the list second, the reverse of the JSON
            // order.
            return new LatestSongsQuery.Songs(num, list);
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            LatestSongsQuery.Songs latestSongsQuery$Songs = (LatestSongsQuery.Songs) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            latestSongsQuery$Songs.getClass();
            jsonWriter.name("songs");
            Adapter latestSongsQuery_ResponseAdapter$Song = LatestSongsQuery_ResponseAdapter.Song.INSTANCE;
            Iterable songs = latestSongsQuery$Songs.songs;
            jsonWriter.beginArray();
            for (Object song : songs) {
                // Each song is first written into an in-memory map, then AnyAdapter copies that
                // map to the real writer; a MapJsonWriter already builds a map, so it gets the
                // song directly.
                if (!(jsonWriter instanceof MapJsonWriter)) {
                    // Buffer the object into a map first, then write it out
                    MapJsonWriter mapJsonWriter = new MapJsonWriter();
                    mapJsonWriter.beginObject();
                    latestSongsQuery_ResponseAdapter$Song.toJson(mapJsonWriter, customScalarAdapters, song);
                    mapJsonWriter.endObject();
                    Object root = mapJsonWriter.root();
                    // root is null-checked through getClass before it reaches AnyAdapter.
                    root.getClass();
                    Adapters.AnyAdapter.toJson(jsonWriter, customScalarAdapters, root);
                    continue;
                }
                jsonWriter.beginObject();
                latestSongsQuery_ResponseAdapter$Song.toJson(jsonWriter, customScalarAdapters, song);
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
            jsonWriter.name("count");
            // count is written after the array, in the same order as RESPONSE_NAMES.
            Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, latestSongsQuery$Songs.count);
        }
    }
}
