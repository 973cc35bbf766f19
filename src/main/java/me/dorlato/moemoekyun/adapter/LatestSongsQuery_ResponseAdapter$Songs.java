package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;
import androidx.tracing.Trace;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;

import java.util.ArrayList;
import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.LatestSongsQuery$Songs;

import okhttp3.ConnectionPool;

/**
 * Adapter for the songs page: a required list of songs and a required count.
 */
public final class LatestSongsQuery_ResponseAdapter$Songs implements Adapter {
    public static final LatestSongsQuery_ResponseAdapter$Songs INSTANCE = new LatestSongsQuery_ResponseAdapter$Songs();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf(new String[]{"songs", "count"});

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ArrayList list = null;
        Integer num = null;
        while (true) {
            // 0 means "songs" and 1 means "count"; any other result ends the loop. A repeated key
            // overwrites the earlier value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                LatestSongsQuery_ResponseAdapter$Song latestSongsQuery_ResponseAdapter$Song = LatestSongsQuery_ResponseAdapter$Song.INSTANCE;
                CompiledArgument adapter = Adapters.StringAdapter;
                FlagSet$Builder objectAdapter = new FlagSet$Builder(latestSongsQuery_ResponseAdapter$Song, true);
                list = new ConnectionPool(objectAdapter).fromJson(reader, customScalarAdapters);
            } else {
                if (selectName != 1) {
                    break;
                }
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Both fields are required. songs is checked first, so when both are absent the error
        // names "songs". If missingField returns, throw null still aborts with a
        // NullPointerException.
        if (list == null) {
            BitmapsKt.missingField(reader, "songs");
            throw null;
        }
        if (num == null) {
            BitmapsKt.missingField(reader, "count");
            throw null;
        }
        // The constructor takes (count, songs), the reverse of the JSON key order.
        return new LatestSongsQuery$Songs(num, list);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        LatestSongsQuery$Songs latestSongsQuery$Songs = (LatestSongsQuery$Songs) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        latestSongsQuery$Songs.getClass();
        jsonWriter.name("songs");
        Adapter latestSongsQuery_ResponseAdapter$Song = LatestSongsQuery_ResponseAdapter$Song.INSTANCE;
        CompiledArgument adapter = Adapters.StringAdapter;
        Iterable songs = latestSongsQuery$Songs.songs;
        jsonWriter.beginArray();
        // Song.toJson writes only fields, so every element must be wrapped in
        // beginObject/endObject here, whichever writer is used.
        for (Object song : songs) {
            if (!(jsonWriter instanceof MapJsonWriter)) {
                // Buffer the object into a map first, then write it out
                MapJsonWriter mapJsonWriter = new MapJsonWriter();
                mapJsonWriter.beginObject();
                latestSongsQuery_ResponseAdapter$Song.toJson(mapJsonWriter, customScalarAdapters, song);
                mapJsonWriter.endObject();
                Object root = mapJsonWriter.root();
                root.getClass();
                Trace.writeAny(jsonWriter, root);
                continue;
            }
            // When the target is already a MapJsonWriter, the object is written to it directly
            // with no intermediate map.
            jsonWriter.beginObject();
            latestSongsQuery_ResponseAdapter$Song.toJson(jsonWriter, customScalarAdapters, song);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // count is written after the array, matching the RESPONSE_NAMES order.
        jsonWriter.name("count");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, latestSongsQuery$Songs.count);
    }
}
