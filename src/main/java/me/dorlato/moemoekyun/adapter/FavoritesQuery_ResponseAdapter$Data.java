package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader$Token;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.FavoritesQuery$Data;
import me.dorlato.moemoekyun.FavoritesQuery$User;

/**
 * Root adapter for the favorites query. Unlike the mutation root, its "user" field is optional.
 */
public final class FavoritesQuery_ResponseAdapter$Data implements Adapter {
    public static final FavoritesQuery_ResponseAdapter$Data INSTANCE = new FavoritesQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("user");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        FavoritesQuery$User user = null;
        // If "user" is absent, the loop never runs and the result holds a null user; missingField
        // is not called.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter userAdapter = new FlagSet$Builder(FavoritesQuery_ResponseAdapter$User.INSTANCE, false);
            // The user field is nullable
            if (jsonReader.peek() == JsonReader$Token.NULL) {
                // The null token is consumed here so the reader moves past it without going
                // through the user adapter.
                jsonReader.skipValue();
                user = null;
            } else {
                user = (FavoritesQuery$User) userAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        return new FavoritesQuery$Data(user);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        FavoritesQuery$Data data = (FavoritesQuery$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("user");
        Adapter userAdapter = new FlagSet$Builder(FavoritesQuery_ResponseAdapter$User.INSTANCE, false);
        FavoritesQuery$User user = data.user;
        // Writes an explicit JSON null, so the "user" name always has a value after it.
        if (user == null) {
            jsonWriter.nullValue();
        } else {
            userAdapter.toJson(jsonWriter, customScalarAdapters, user);
        }
    }
}
