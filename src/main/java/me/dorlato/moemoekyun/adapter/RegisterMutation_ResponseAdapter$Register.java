package me.dorlato.moemoekyun.adapter;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.RegisterMutation$Register;

/**
 * Reads the single required string field "uuid".
 */
public final class RegisterMutation_ResponseAdapter$Register implements Adapter {
    public static final RegisterMutation_ResponseAdapter$Register INSTANCE = new RegisterMutation_ResponseAdapter$Register();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("uuid");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String uuid = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            uuid = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing "uuid" fails the parse. throw null only runs if missingField returns, and it
        // still aborts.
        if (uuid == null) {
            BitmapsKt.missingField(reader, "uuid");
            throw null;
        }
        return new RegisterMutation$Register(uuid);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        RegisterMutation$Register register = (RegisterMutation$Register) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // Throws NullPointerException for a null register before anything is written.
        register.getClass();
        // Only the name and value are written here. The enclosing object is opened by the Data
        // adapter.
        jsonWriter.name("uuid");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, register.uuid);
    }
}
