package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader$Token;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.FavoritesQuery$Favorite;
import me.dorlato.moemoekyun.FavoritesQuery$Song;

/**
 * Adapter for one favorite entry. Both "song" and "createdAt" are optional and default to null
 * when absent.
 */
public final class FavoritesQuery_ResponseAdapter$Favorite implements Adapter {
    public static final FavoritesQuery_ResponseAdapter$Favorite INSTANCE = new FavoritesQuery_ResponseAdapter$Favorite();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf((Object[]) new String[]{"song", "createdAt"});

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        FavoritesQuery$Song song = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            // Index 0 is "song" and 1 is "createdAt". Any other result ends the object and returns
            // whatever has been read so far.
            if (selectName != 0) {
                if (selectName != 1) {
                    return new FavoritesQuery$Favorite(song, str);
                }
                // A repeated "createdAt" replaces the earlier value, and a JSON null leaves it
                // null.
                str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // This wrapper is built with true, while the other wrappers in these adapters pass
                // false.
                Adapter songAdapter = new FlagSet$Builder(FavoritesQuery_ResponseAdapter$Song.INSTANCE, true);
                if (jsonReader.peek() == JsonReader$Token.NULL) {
                    // The null token is skipped explicitly so the song adapter only ever sees an
                    // object.
                    jsonReader.skipValue();
                    song = null;
                } else {
                    song = (FavoritesQuery$Song) songAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        FavoritesQuery$Favorite favorite = (FavoritesQuery$Favorite) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        favorite.getClass();
        // Fields are written in the same order as RESPONSE_NAMES, with a null song written as JSON
        // null.
        jsonWriter.name("song");
        Adapter songAdapter = new FlagSet$Builder(FavoritesQuery_ResponseAdapter$Song.INSTANCE, true);
        FavoritesQuery$Song song = favorite.song;
        if (song == null) {
            jsonWriter.nullValue();
        } else {
            songAdapter.toJson(jsonWriter, customScalarAdapters, song);
        }
        jsonWriter.name("createdAt");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, favorite.createdAt);
    }
}
