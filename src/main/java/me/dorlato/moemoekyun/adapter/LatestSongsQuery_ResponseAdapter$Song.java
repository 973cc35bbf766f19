package me.dorlato.moemoekyun.adapter;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.LatestSongsQuery$Song;
import me.dorlato.moemoekyun.fragment.SongFields;
import me.dorlato.moemoekyun.fragment.SongFieldsImpl_ResponseAdapter$SongFields;

/**
 * Adapter for one song: "__typename" plus the SongFields fragment, which is parsed from the same
 * JSON object.
 */
public final class LatestSongsQuery_ResponseAdapter$Song implements Adapter {
    public static final LatestSongsQuery_ResponseAdapter$Song INSTANCE = new LatestSongsQuery_ResponseAdapter$Song();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("__typename");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Only "__typename" is picked out in this pass. The loop stops at the first other result
        // from selectName.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment fields are read from the same object again
        reader.rewind();
        // This must come after the rewind. __typename is checked only afterwards, so fragment
        // parsing still runs when __typename is absent.
        SongFields songFields = SongFieldsImpl_ResponseAdapter$SongFields.fromJson_2(reader, customScalarAdapters);
        if (str == null) {
            BitmapsKt.missingField(reader, "__typename");
            throw null;
        }
        return new LatestSongsQuery$Song(str, songFields);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        LatestSongsQuery$Song latestSongsQuery$Song = (LatestSongsQuery$Song) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        latestSongsQuery$Song.getClass();
        // This writes field names only, with no beginObject/endObject. The caller wraps each song
        // in an object.
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, latestSongsQuery$Song.__typename);
        List list = SongFieldsImpl_ResponseAdapter$SongFields.RESPONSE_NAMES;
        SongFieldsImpl_ResponseAdapter$SongFields.toJson(jsonWriter, customScalarAdapters, latestSongsQuery$Song.songFields);
    }
}
