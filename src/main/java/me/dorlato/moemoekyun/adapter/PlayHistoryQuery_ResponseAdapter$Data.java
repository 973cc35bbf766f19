package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader$Token;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.PlayHistoryQuery$Data;
import me.dorlato.moemoekyun.PlayHistoryQuery$PlayStatistics;

/**
 * Reads and writes the top-level "playStatistics" field. Unlike the mutation adapters, an absent
 * or null field is allowed and gives a null value.
 */
public final class PlayHistoryQuery_ResponseAdapter$Data implements Adapter {
    public static final PlayHistoryQuery_ResponseAdapter$Data INSTANCE = new PlayHistoryQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("playStatistics");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        PlayHistoryQuery$PlayStatistics playStatistics = null;
        // Repeats while the next recognised key is "playStatistics", so if the key appears twice
        // the later value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter nullable = new FlagSet$Builder(PlayHistoryQuery_ResponseAdapter$PlayStatistics.INSTANCE, false);
            JsonReader$Token peek = reader.peek();
            // A JSON null is consumed here, so the nested adapter is only called on an object.
            if (peek == JsonReader$Token.NULL) {
                reader.skipValue();
                playStatistics = null;
            } else {
                playStatistics = (PlayHistoryQuery$PlayStatistics) nullable.fromJson(reader, customScalarAdapters);
            }
        }
        return new PlayHistoryQuery$Data(playStatistics);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PlayHistoryQuery$Data data = (PlayHistoryQuery$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("playStatistics");
        Adapter nullable = new FlagSet$Builder(PlayHistoryQuery_ResponseAdapter$PlayStatistics.INSTANCE, false);
        PlayHistoryQuery$PlayStatistics playStatistics = data.playStatistics;
        // A null field is written as JSON null and never reaches the nested adapter.
        if (playStatistics == null) {
            jsonWriter.nullValue();
        } else {
            nullable.toJson(jsonWriter, customScalarAdapters, playStatistics);
        }
    }
}
