package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.LoginMfaMutation$Data;
import me.dorlato.moemoekyun.LoginMfaMutation$LoginMFA;

/**
 * Adapter for the MFA login mutation response. "loginMFA" is required.
 */
public final class LoginMfaMutation_ResponseAdapter$Data implements Adapter {
    public static final LoginMfaMutation_ResponseAdapter$Data INSTANCE = new LoginMfaMutation_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("loginMFA");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        LoginMfaMutation$LoginMFA loginMfaMutation$LoginMFA = null;
        // The loop runs while the next key is "loginMFA" and ends on any other result. A repeated
        // key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            LoginMfaMutation_ResponseAdapter$LoginMFA loginMfaMutation_ResponseAdapter$LoginMFA = LoginMfaMutation_ResponseAdapter$LoginMFA.INSTANCE;
            CompiledArgument adapter = Adapters.StringAdapter;
            loginMfaMutation$LoginMFA = (LoginMfaMutation$LoginMFA) new FlagSet$Builder(loginMfaMutation_ResponseAdapter$LoginMFA, false).fromJson(reader, customScalarAdapters);
        }
        // An absent key leaves the value null and fails here. missingField is followed by throw
        // null, so the method never returns normally without a value.
        if (loginMfaMutation$LoginMFA != null) {
            return new LoginMfaMutation$Data(loginMfaMutation$LoginMFA);
        }
        BitmapsKt.missingField(reader, "loginMFA");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        LoginMfaMutation$Data loginMfaMutation$Data = (LoginMfaMutation$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        loginMfaMutation$Data.getClass();
        jsonWriter.name("loginMFA");
        LoginMfaMutation_ResponseAdapter$LoginMFA loginMfaMutation_ResponseAdapter$LoginMFA = LoginMfaMutation_ResponseAdapter$LoginMFA.INSTANCE;
        CompiledArgument adapter = Adapters.StringAdapter;
        LoginMfaMutation$LoginMFA loginMfaMutation$LoginMFA = loginMfaMutation$Data.loginMFA;
        // There is no null branch, so loginMFA must be non-null when serialising. The object
        // braces are written here because the LoginMFA adapter writes only its field.
        jsonWriter.beginObject();
        loginMfaMutation_ResponseAdapter$LoginMFA.toJson(jsonWriter, customScalarAdapters, loginMfaMutation$LoginMFA);
        jsonWriter.endObject();
    }
}
