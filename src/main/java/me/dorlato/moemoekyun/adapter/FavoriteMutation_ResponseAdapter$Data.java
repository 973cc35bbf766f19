package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.FavoriteMutation$Data;
import me.dorlato.moemoekyun.FavoriteMutation$FavoriteSong;

/**
 * Reads and writes the mutation result, whose only field, "favoriteSong", is required.
 */
public final class FavoriteMutation_ResponseAdapter$Data implements Adapter {
    public static final FavoriteMutation_ResponseAdapter$Data INSTANCE = new FavoriteMutation_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("favoriteSong");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        FavoriteMutation$FavoriteSong favoriteSong = null;
        // The loop stops at the first result other than 0. If "favoriteSong" appears more than
        // once, the last value wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            favoriteSong = (FavoriteMutation$FavoriteSong) new FlagSet$Builder(FavoriteMutation_ResponseAdapter$FavoriteSong.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        if (favoriteSong != null) {
            return new FavoriteMutation$Data(favoriteSong);
        }
        // Reached when no song object was read, so a missing field is reported instead of
        // returning a result with a null song.
        BitmapsKt.missingField(jsonReader, "favoriteSong");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        FavoriteMutation$Data data = (FavoriteMutation$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("favoriteSong");
        Adapter favoriteSongAdapter = FavoriteMutation_ResponseAdapter$FavoriteSong.INSTANCE;
        FavoriteMutation$FavoriteSong favoriteSong = data.favoriteSong;
        // The nested toJson writes only the "id" name and value, so the object braces are written
        // here. Dropping them would emit a bare name inside the current object.
        jsonWriter.beginObject();
        favoriteSongAdapter.toJson(jsonWriter, customScalarAdapters, favoriteSong);
        jsonWriter.endObject();
    }
}
