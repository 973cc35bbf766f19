package me.dorlato.moemoekyun.adapter;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.RequestSongMutation$RequestSong;

/**
 * Reads the single required integer field "id".
 */
public final class RequestSongMutation_ResponseAdapter$RequestSong implements Adapter {
    public static final RequestSongMutation_ResponseAdapter$RequestSong INSTANCE = new RequestSongMutation_ResponseAdapter$RequestSong();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("id");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Integer id = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing "id" fails the parse even though the local variable is a nullable Integer.
        // throw null aborts if missingField returns.
        if (id == null) {
            BitmapsKt.missingField(reader, "id");
            throw null;
        }
        return new RequestSongMutation$RequestSong(id);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        RequestSongMutation$RequestSong requestSong = (RequestSongMutation$RequestSong) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        requestSong.getClass();
        // Writes only the name and value. The surrounding object is opened by the Data adapter.
        jsonWriter.name("id");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, requestSong.id);
    }
}
