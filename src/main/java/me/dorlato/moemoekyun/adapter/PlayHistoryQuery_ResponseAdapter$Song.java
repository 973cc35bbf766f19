package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;
import androidx.tracing.Trace;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.PlayHistoryQuery$Song;
import me.dorlato.moemoekyun.PlayHistoryQuery$Song1;

/**
 * Wraps a required "song" object whose fields are read through the Song1 adapter.
 */
public final class PlayHistoryQuery_ResponseAdapter$Song implements Adapter {
    public static final PlayHistoryQuery_ResponseAdapter$Song INSTANCE = new PlayHistoryQuery_ResponseAdapter$Song();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("song");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        PlayHistoryQuery$Song1 song1 = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            song1 = (PlayHistoryQuery$Song1) new FlagSet$Builder(PlayHistoryQuery_ResponseAdapter$Song1.INSTANCE, true)
                    .fromJson(reader, customScalarAdapters);
        }
        // An absent "song" fails the parse. missingField is expected to throw, and throw null
        // aborts if it returns.
        if (song1 == null) {
            BitmapsKt.missingField(reader, "song");
            throw null;
        }
        return new PlayHistoryQuery$Song(song1);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PlayHistoryQuery$Song song = (PlayHistoryQuery$Song) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        song.getClass();
        jsonWriter.name("song");
        Adapter song1Adapter = PlayHistoryQuery_ResponseAdapter$Song1.INSTANCE;
        PlayHistoryQuery$Song1 song1 = song.song;
        if (!(jsonWriter instanceof MapJsonWriter)) {
            // Buffer the object into a map first, then write it out as a whole
            MapJsonWriter bufferWriter = new MapJsonWriter();
            bufferWriter.beginObject();
            song1Adapter.toJson(bufferWriter, customScalarAdapters, song1);
            bufferWriter.endObject();
            // root() is read only after endObject, so it holds the complete, closed song object.
            Object root = bufferWriter.root();
            Trace.writeAny(jsonWriter, root);
        } else {
            // A MapJsonWriter already builds a map, so the fields are written into it directly
            // without a second buffer.
            jsonWriter.beginObject();
            song1Adapter.toJson(jsonWriter, customScalarAdapters, song1);
            jsonWriter.endObject();
        }
    }
}
