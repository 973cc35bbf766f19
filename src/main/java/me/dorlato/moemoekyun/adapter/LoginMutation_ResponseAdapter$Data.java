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

import me.dorlato.moemoekyun.LoginMutation$Data;
import me.dorlato.moemoekyun.LoginMutation$Login;

/**
 * Adapter for the login mutation response. "login" is required on read and is never written as
 * null.
 */
public final class LoginMutation_ResponseAdapter$Data implements Adapter {
    public static final LoginMutation_ResponseAdapter$Data INSTANCE = new LoginMutation_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("login");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        LoginMutation$Login loginMutation$Login = null;
        // The loop runs while the next key is "login" and ends on any other result. A repeated key
        // overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            LoginMutation_ResponseAdapter$Login loginMutation_ResponseAdapter$Login = LoginMutation_ResponseAdapter$Login.INSTANCE;
            CompiledArgument adapter = Adapters.StringAdapter;
            loginMutation$Login = (LoginMutation$Login) new FlagSet$Builder(loginMutation_ResponseAdapter$Login, false).fromJson(reader, customScalarAdapters);
        }
        // An absent key leaves the value null and fails through missingField. The throw null
        // ensures no return without a value.
        if (loginMutation$Login != null) {
            return new LoginMutation$Data(loginMutation$Login);
        }
        BitmapsKt.missingField(reader, "login");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        LoginMutation$Data loginMutation$Data = (LoginMutation$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        loginMutation$Data.getClass();
        jsonWriter.name("login");
        LoginMutation_ResponseAdapter$Login loginMutation_ResponseAdapter$Login = LoginMutation_ResponseAdapter$Login.INSTANCE;
        CompiledArgument adapter = Adapters.StringAdapter;
        LoginMutation$Login loginMutation$Login = loginMutation$Data.login;
        // There is no null branch, so login must be non-null. The braces are written here because
        // the Login adapter writes only its fields.
        jsonWriter.beginObject();
        loginMutation_ResponseAdapter$Login.toJson(jsonWriter, customScalarAdapters, loginMutation$Login);
        jsonWriter.endObject();
    }
}
