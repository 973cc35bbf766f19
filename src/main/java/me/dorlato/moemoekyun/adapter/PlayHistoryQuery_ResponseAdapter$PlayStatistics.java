package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.ArrayList;
import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.PlayHistoryQuery$PlayStatistics;

import okhttp3.ConnectionPool;

/**
 * "songs" is required: parsing fails when it is absent, and writing expects a non-null list.
 */
public final class PlayHistoryQuery_ResponseAdapter$PlayStatistics implements Adapter {
    public static final PlayHistoryQuery_ResponseAdapter$PlayStatistics INSTANCE = new PlayHistoryQuery_ResponseAdapter$PlayStatistics();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("songs");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // These getClass() calls are null checks that throw NullPointerException before anything
        // is read.
        reader.getClass();
        customScalarAdapters.getClass();
        ArrayList songs = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            songs = (ArrayList) new ConnectionPool(new FlagSet$Builder(PlayHistoryQuery_ResponseAdapter$Song.INSTANCE, false))
                    .fromJson(reader, customScalarAdapters);
        }
        // missingField is expected to throw. If it returns, throw null still aborts with a
        // NullPointerException.
        if (songs == null) {
            BitmapsKt.missingField(reader, "songs");
            throw null;
        }
        return new PlayHistoryQuery$PlayStatistics(songs);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PlayHistoryQuery$PlayStatistics playStatistics = (PlayHistoryQuery$PlayStatistics) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        playStatistics.getClass();
        jsonWriter.name("songs");
        Adapter songAdapter = PlayHistoryQuery_ResponseAdapter$Song.INSTANCE;
        Iterable songs = playStatistics.songs;
        jsonWriter.beginArray();
        // Each song is wrapped in its own object, and an empty list writes []. A null list throws
        // NullPointerException here.
        for (Object song : songs) {
            jsonWriter.beginObject();
            songAdapter.toJson(jsonWriter, customScalarAdapters, song);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
