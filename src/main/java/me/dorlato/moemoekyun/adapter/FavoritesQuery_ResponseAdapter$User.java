package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.FavoritesQuery$Favorites;
import me.dorlato.moemoekyun.FavoritesQuery$User;

/**
 * User object adapter. Its single "favorites" field is required.
 */
public final class FavoritesQuery_ResponseAdapter$User implements Adapter {
    public static final FavoritesQuery_ResponseAdapter$User INSTANCE = new FavoritesQuery_ResponseAdapter$User();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("favorites");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        FavoritesQuery$Favorites favorites = null;
        // A repeated "favorites" name keeps the last value. Any other result ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            favorites = (FavoritesQuery$Favorites) new FlagSet$Builder(FavoritesQuery_ResponseAdapter$Favorites.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        if (favorites != null) {
            return new FavoritesQuery$User(favorites);
        }
        // An absent "favorites" object is treated as an error rather than an empty user.
        BitmapsKt.missingField(jsonReader, "favorites");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        FavoritesQuery$User user = (FavoritesQuery$User) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        user.getClass();
        jsonWriter.name("favorites");
        Adapter favoritesAdapter = FavoritesQuery_ResponseAdapter$Favorites.INSTANCE;
        FavoritesQuery$Favorites favorites = user.favorites;
        // The favorites adapter writes only its "favorites" name and array, so the surrounding
        // braces are written here.
        jsonWriter.beginObject();
        favoritesAdapter.toJson(jsonWriter, customScalarAdapters, favorites);
        jsonWriter.endObject();
    }
}
