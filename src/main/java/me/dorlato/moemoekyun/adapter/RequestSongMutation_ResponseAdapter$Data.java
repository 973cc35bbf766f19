package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.RequestSongMutation$Data;
import me.dorlato.moemoekyun.RequestSongMutation$RequestSong;

/**
 * Top-level data for the song request mutation. "requestSong" must be present and non-null when it
 * is read.
 */
public final class RequestSongMutation_ResponseAdapter$Data implements Adapter {
    public static final RequestSongMutation_ResponseAdapter$Data INSTANCE = new RequestSongMutation_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("requestSong");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        RequestSongMutation$RequestSong requestSong = null;
        // A repeated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            requestSong = (RequestSongMutation$RequestSong) new FlagSet$Builder(RequestSongMutation_ResponseAdapter$RequestSong.INSTANCE, false)
                    .fromJson(reader, customScalarAdapters);
        }
        // An absent "requestSong" fails the parse. missingField is expected to throw, and throw
        // null aborts if it returns.
        if (requestSong == null) {
            BitmapsKt.missingField(reader, "requestSong");
            throw null;
        }
        return new RequestSongMutation$Data(requestSong);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        RequestSongMutation$Data data = (RequestSongMutation$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("requestSong");
        Adapter requestSongAdapter = RequestSongMutation_ResponseAdapter$RequestSong.INSTANCE;
        RequestSongMutation$RequestSong requestSong = data.requestSong;
        // The object wrapper is written here, not by the nested adapter. A null requestSong throws
        // NullPointerException inside it.
        jsonWriter.beginObject();
        requestSongAdapter.toJson(jsonWriter, customScalarAdapters, requestSong);
        jsonWriter.endObject();
    }
}
