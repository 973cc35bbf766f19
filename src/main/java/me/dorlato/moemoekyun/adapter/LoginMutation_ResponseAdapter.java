/*
 * Converts the login mutation's JSON response into LoginMutation objects and back, through
 * Apollo's Adapter interface. Data reads the single "login" key and passes the nested object to
 * Login through an ObjectAdapter. Login reads "mfa" as a Boolean and "token" as a String. Both
 * adapters keep no instance state and are used through their INSTANCE fields. On writing, Data
 * opens and closes the object braces itself, and Login.toJson writes only the two name/value pairs
 * inside them.
 */
package me.dorlato.moemoekyun.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import me.dorlato.moemoekyun.LoginMutation;

public final class LoginMutation_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final LoginMutation_ResponseAdapter.Data INSTANCE = new LoginMutation_ResponseAdapter.Data();
        /**
         * selectName gives the position of the current key in this list, so 0 means "login"; any
         * other result ends the read loop below.
         */
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("login");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // These getClass() calls work as null checks: a null reader or adapter set throws
            // NullPointerException before any JSON is read.
            reader.getClass();
            customScalarAdapters.getClass();
            LoginMutation.Login loginMutation$Login = null;
            // If "login" appears more than once, each pass overwrites the previous value, so the
            // last one is kept.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                LoginMutation_ResponseAdapter.Login loginMutation_ResponseAdapter$Login = LoginMutation_ResponseAdapter.Login.INSTANCE;
                // The ObjectAdapter consumes the object's braces around Login.fromJson, with the
                // buffered flag set to false, so the object is read straight from the stream.
                loginMutation$Login = (LoginMutation.Login) new ObjectAdapter(loginMutation_ResponseAdapter$Login, false).fromJson(reader, customScalarAdapters);
            }
            if (loginMutation$Login != null) {
                return new LoginMutation.Data(loginMutation$Login);
            }
            // missingField throws, so the throw null after it is never reached; it only lets the
            // method end for Java's reachability rules.
            Assertions.missingField(reader, "login");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            LoginMutation.Data loginMutation$Data = (LoginMutation.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            loginMutation$Data.getClass();
            // Login.toJson writes bare fields, so the braces around it are written here; leaving
            // out beginObject/endObject would put the fields straight into the parent object.
            jsonWriter.name("login");
            LoginMutation_ResponseAdapter.Login loginMutation_ResponseAdapter$Login = LoginMutation_ResponseAdapter.Login.INSTANCE;
            LoginMutation.Login loginMutation$Login = loginMutation$Data.login;
            jsonWriter.beginObject();
            loginMutation_ResponseAdapter$Login.toJson(jsonWriter, customScalarAdapters, loginMutation$Login);
            jsonWriter.endObject();
        }
    }

    public static final class Login implements Adapter {
        public static final LoginMutation_ResponseAdapter.Login INSTANCE = new LoginMutation_ResponseAdapter.Login();
        /**
         * The order is part of the contract: fromJson treats index 0 as "mfa" and index 1 as
         * "token".
         */
        public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"mfa", "token"});

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            Boolean bool = null;
            String str = null;
            while (true) {
                // Each key is dispatched by its index; any result other than 0 or 1 ends the loop.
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
            // "mfa" is checked before "token", so a response that lacks both reports "mfa" as the
            // missing field.
            if (bool == null) {
                Assertions.missingField(reader, "mfa");
                throw null;
            }
            // Unboxing is safe here only because the null case has already thrown above.
            boolean booleanValue = bool.booleanValue();
            if (str != null) {
                return new LoginMutation.Login(booleanValue, str);
            }
            Assertions.missingField(reader, "token");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            LoginMutation.Login loginMutation$Login = (LoginMutation.Login) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            loginMutation$Login.getClass();
            jsonWriter.name("mfa");
            // The primitive mfa is boxed because the Adapter takes an Object value.
            Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(loginMutation$Login.mfa));
            jsonWriter.name("token");
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, loginMutation$Login.token);
        }
    }
}
