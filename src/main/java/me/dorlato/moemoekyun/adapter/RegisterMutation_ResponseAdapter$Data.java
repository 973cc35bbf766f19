package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.RegisterMutation$Data;
import me.dorlato.moemoekyun.RegisterMutation$Register;

/**
 * Top-level data for the register mutation. The "register" object is required.
 */
public final class RegisterMutation_ResponseAdapter$Data implements Adapter {
    public static final RegisterMutation_ResponseAdapter$Data INSTANCE = new RegisterMutation_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = ThrowablesKt.listOf("register");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        RegisterMutation$Register register = null;
        // If "register" appears more than once, the last value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            register = (RegisterMutation$Register) new FlagSet$Builder(RegisterMutation_ResponseAdapter$Register.INSTANCE, false)
                    .fromJson(reader, customScalarAdapters);
        }
        // An absent "register" fails the parse instead of giving null. missingField is expected to
        // throw, and throw null aborts otherwise.
        if (register == null) {
            BitmapsKt.missingField(reader, "register");
            throw null;
        }
        return new RegisterMutation$Data(register);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        RegisterMutation$Data data = (RegisterMutation$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("register");
        Adapter registerAdapter = RegisterMutation_ResponseAdapter$Register.INSTANCE;
        RegisterMutation$Register register = data.register;
        // There is no null check here. A null register reaches the Register adapter, whose
        // getClass() call throws NullPointerException.
        jsonWriter.beginObject();
        registerAdapter.toJson(jsonWriter, customScalarAdapters, register);
        jsonWriter.endObject();
    }
}
