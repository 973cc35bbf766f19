package me.dorlato.moemoekyun.adapter;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.FavoriteMutation$FavoriteSong;

/**
 * Adapter for the favorited song, which carries only a required integer "id".
 */
public final class FavoriteMutation_ResponseAdapter$FavoriteSong implements Adapter {
    public static final FavoriteMutation_ResponseAdapter$FavoriteSong INSTANCE = new FavoriteMutation_ResponseAdapter$FavoriteSong();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("id");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        // A repeated "id" name overwrites the earlier value. The loop ends on any result other
        // than 0.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (num != null) {
            return new FavoriteMutation$FavoriteSong(num.intValue());
        }
        // Reached when no "id" was read, because a primitive id cannot be left unset.
        BitmapsKt.missingField(jsonReader, "id");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        FavoriteMutation$FavoriteSong favoriteSong = (FavoriteMutation$FavoriteSong) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // A null song fails here with a NullPointerException before anything is written.
        favoriteSong.getClass();
        jsonWriter.name("id");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(favoriteSong.id));
    }
}
