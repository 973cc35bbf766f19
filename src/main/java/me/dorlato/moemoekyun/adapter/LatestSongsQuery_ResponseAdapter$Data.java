package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader$Token;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.LatestSongsQuery$Data;
import me.dorlato.moemoekyun.LatestSongsQuery$Songs;

/**
 * Adapter for the top-level response of the latest-songs query. Its only field, "songs", may be
 * null.
 */
public final class LatestSongsQuery_ResponseAdapter$Data implements Adapter {
    public static final LatestSongsQuery_ResponseAdapter$Data INSTANCE = new LatestSongsQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("songs");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        LatestSongsQuery$Songs latestSongsQuery$Songs = null;
        // The loop runs while the next key is "songs" and ends on any other result from
        // selectName. A repeated key overwrites the earlier value. A missing key leaves songs null
        // rather than failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            LatestSongsQuery_ResponseAdapter$Songs latestSongsQuery_ResponseAdapter$Songs = LatestSongsQuery_ResponseAdapter$Songs.INSTANCE;
            CompiledArgument adapter = Adapters.StringAdapter;
            Adapter objectAdapter = new FlagSet$Builder(latestSongsQuery_ResponseAdapter$Songs, false);
            Object value;
            // A JSON null is skipped here and kept as null, so the nested adapter is only handed a
            // non-null value.
            if (reader.peek() == JsonReader$Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(reader, customScalarAdapters);
            }
            latestSongsQuery$Songs = (LatestSongsQuery$Songs) value;
        }
        return new LatestSongsQuery$Data(latestSongsQuery$Songs);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        LatestSongsQuery$Data latestSongsQuery$Data = (LatestSongsQuery$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        latestSongsQuery$Data.getClass();
        jsonWriter.name("songs");
        LatestSongsQuery_ResponseAdapter$Songs latestSongsQuery_ResponseAdapter$Songs = LatestSongsQuery_ResponseAdapter$Songs.INSTANCE;
        CompiledArgument adapter = Adapters.StringAdapter;
        Adapter objectAdapter = new FlagSet$Builder(latestSongsQuery_ResponseAdapter$Songs, false);
        LatestSongsQuery$Songs latestSongsQuery$Songs = latestSongsQuery$Data.songs;
        // Null songs are written as an explicit JSON null, matching the null that fromJson
        // accepts.
        if (latestSongsQuery$Songs == null) {
            jsonWriter.nullValue();
        } else {
            objectAdapter.toJson(jsonWriter, customScalarAdapters, latestSongsQuery$Songs);
        }
    }
}
