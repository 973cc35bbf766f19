package me.dorlato.moemoekyun.adapter;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.LoginMfaMutation$LoginMFA;

/**
 * Adapter for the loginMFA object, whose single field "token" is required.
 */
public final class LoginMfaMutation_ResponseAdapter$LoginMFA implements Adapter {
    public static final LoginMfaMutation_ResponseAdapter$LoginMFA INSTANCE = new LoginMfaMutation_ResponseAdapter$LoginMFA();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("token");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // "token" is read while it is the next key. A repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing token fails through missingField. The throw null ensures the method cannot
        // return without a token.
        if (str != null) {
            return new LoginMfaMutation$LoginMFA(str);
        }
        BitmapsKt.missingField(reader, "token");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        LoginMfaMutation$LoginMFA loginMfaMutation$LoginMFA = (LoginMfaMutation$LoginMFA) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        loginMfaMutation$LoginMFA.getClass();
        // Only the field name and value are written; the Data adapter opens and closes the
        // enclosing object.
        jsonWriter.name("token");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, loginMfaMutation$LoginMFA.token);
    }
}
