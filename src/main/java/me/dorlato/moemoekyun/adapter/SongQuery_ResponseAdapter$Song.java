package me.dorlato.moemoekyun.adapter;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.SongQuery$Song;
import me.dorlato.moemoekyun.fragment.SongFields;
import me.dorlato.moemoekyun.fragment.SongFieldsImpl_ResponseAdapter$SongFields;

/**
 * Same shape as the play-history Song1 adapter: "__typename" plus the SongFields fragment, both
 * read from one object.
 */
public final class SongQuery_ResponseAdapter$Song implements Adapter {
    public static final SongQuery_ResponseAdapter$Song INSTANCE = new SongQuery_ResponseAdapter$Song();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("__typename");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Must run before fromJson_2: the loop consumed the object, and the fragment has to read
        // it again from the first field.
        reader.rewind();
        SongFields songFields = SongFieldsImpl_ResponseAdapter$SongFields.fromJson_2(reader, customScalarAdapters);
        // Checked only after the fragment parse, so errors there surface before a missing
        // "__typename" is reported.
        if (typename == null) {
            BitmapsKt.missingField(reader, "__typename");
            throw null;
        }
        return new SongQuery$Song(typename, songFields);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SongQuery$Song song = (SongQuery$Song) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        song.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, song.__typename);
        // This adapter writes no beginObject or endObject of its own. The fragment fields follow
        // "__typename" directly.
        SongFieldsImpl_ResponseAdapter$SongFields.toJson(
                jsonWriter, customScalarAdapters, song.songFields);
    }
}
