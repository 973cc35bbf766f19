package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.FavoritesQuery$Favorites;

import okhttp3.ConnectionPool;

/**
 * Adapter for the object that holds the user's "favorites" list. The list itself is required.
 */
public final class FavoritesQuery_ResponseAdapter$Favorites implements Adapter {
    public static final FavoritesQuery_ResponseAdapter$Favorites INSTANCE = new FavoritesQuery_ResponseAdapter$Favorites();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("favorites");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // Elements go through NullableAdapter, so the list may contain null entries even when
            // the list is present.
            list = (List) new ConnectionPool(new NullableAdapter(new FlagSet$Builder(FavoritesQuery_ResponseAdapter$Favorite.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
        }
        if (list != null) {
            return new FavoritesQuery$Favorites(list);
        }
        // An absent list is an error, while an empty JSON array yields an empty list.
        BitmapsKt.missingField(jsonReader, "favorites");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        FavoritesQuery$Favorites favorites = (FavoritesQuery$Favorites) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        favorites.getClass();
        jsonWriter.name("favorites");
        Adapter favoriteAdapter = new FlagSet$Builder(FavoritesQuery_ResponseAdapter$Favorite.INSTANCE, false);
        Iterable list = favorites.favorites;
        jsonWriter.beginArray();
        // Null entries are written as JSON null to keep their positions. An empty list writes [].
        for (Object favorite : list) {
            if (favorite == null) {
                jsonWriter.nullValue();
            } else {
                favoriteAdapter.toJson(jsonWriter, customScalarAdapters, favorite);
            }
        }
        jsonWriter.endArray();
    }
}
