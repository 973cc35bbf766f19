package me.dorlato.moemoekyun.adapter;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.PlayHistoryQuery$Song1;
import me.dorlato.moemoekyun.fragment.SongFields;
import me.dorlato.moemoekyun.fragment.SongFieldsImpl_ResponseAdapter$SongFields;

/**
 * Parses an object carrying "__typename" plus the SongFields fragment, and both read the same JSON
 * object.
 */
public final class PlayHistoryQuery_ResponseAdapter$Song1 implements Adapter {
    public static final PlayHistoryQuery_ResponseAdapter$Song1 INSTANCE = new PlayHistoryQuery_ResponseAdapter$Song1();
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
        // Required: the loop above consumed the object, and fromJson_2 must read it again from the
        // start to get the fragment's fields.
        reader.rewind();
        SongFields songFields = SongFieldsImpl_ResponseAdapter$SongFields.fromJson_2(reader, customScalarAdapters);
        // Checked only after the fragment parse, so fragment errors surface before a missing
        // "__typename".
        if (typename == null) {
            BitmapsKt.missingField(reader, "__typename");
            throw null;
        }
        return new PlayHistoryQuery$Song1(typename, songFields);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PlayHistoryQuery$Song1 song1 = (PlayHistoryQuery$Song1) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        song1.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, song1.__typename);
        // The fragment fields follow "__typename" in the same object, which the caller opens and
        // closes.
        SongFieldsImpl_ResponseAdapter$SongFields.toJson(
                jsonWriter, customScalarAdapters, song1.songFields);
    }
}
