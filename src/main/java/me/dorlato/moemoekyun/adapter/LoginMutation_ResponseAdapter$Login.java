package me.dorlato.moemoekyun.adapter;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.LoginMutation$Login;

/**
 * Adapter for the login result: a required boolean "mfa" and a required string "token".
 */
public final class LoginMutation_ResponseAdapter$Login implements Adapter {
    public static final LoginMutation_ResponseAdapter$Login INSTANCE = new LoginMutation_ResponseAdapter$Login();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf(new String[]{"mfa", "token"});

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Boolean bool = null;
        String str = null;
        while (true) {
            // 0 means "mfa" and 1 means "token"; any other result ends the loop. A repeated key
            // keeps the last value.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (selectName != 1) {
                    break;
                }
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // mfa is checked before token, so when both are missing the error names "mfa". The Boolean
        // is unboxed only after this null check.
        if (bool == null) {
            BitmapsKt.missingField(reader, "mfa");
            throw null;
        }
        boolean booleanValue = bool.booleanValue();
        if (str != null) {
            // The constructor takes (token, mfa), the reverse of the JSON key order.
            return new LoginMutation$Login(str, booleanValue);
        }
        BitmapsKt.missingField(reader, "token");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        LoginMutation$Login loginMutation$Login = (LoginMutation$Login) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        loginMutation$Login.getClass();
        jsonWriter.name("mfa");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(loginMutation$Login.mfa));
        jsonWriter.name("token");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, loginMutation$Login.token);
    }
}
