package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader$Token;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.SongQuery$Data;
import me.dorlato.moemoekyun.SongQuery$Song;

/**
 * Top-level data for the song query. The "song" field may be absent or null, and both give a null
 * song.
 */
public final class SongQuery_ResponseAdapter$Data implements Adapter {
    public static final SongQuery_ResponseAdapter$Data INSTANCE = new SongQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("song");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        SongQuery$Song song = null;
        // The last occurrence wins if the key repeats.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter nullable = new FlagSet$Builder(SongQuery_ResponseAdapter$Song.INSTANCE, true);
            JsonReader$Token peek = reader.peek();
            // A JSON null is skipped here, so the nested adapter is only called on an actual
            // object.
            if (peek == JsonReader$Token.NULL) {
                reader.skipValue();
                song = null;
            } else {
                song = (SongQuery$Song) nullable.fromJson(reader, customScalarAdapters);
            }
        }
        return new SongQuery$Data(song);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SongQuery$Data data = (SongQuery$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("song");
        Adapter nullable = new FlagSet$Builder(SongQuery_ResponseAdapter$Song.INSTANCE, true);
        SongQuery$Song song = data.song;
        // A null song is written as JSON null and never reaches the nested adapter.
        if (song == null) {
            jsonWriter.nullValue();
        } else {
            nullable.toJson(jsonWriter, customScalarAdapters, song);
        }
    }
}
