/*
 * Converts the MFA login mutation's response between JSON and LoginMfaMutation objects. Data reads
 * the required "loginMFA" object and passes its contents to LoginMFA, which reads the required
 * string "token". toJson writes the same shape back, with Data opening and closing the nested
 * object. A missing field at either level ends parsing with an exception, not a partial result.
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
import me.dorlato.moemoekyun.LoginMfaMutation;

public final class LoginMfaMutation_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final LoginMfaMutation_ResponseAdapter.Data INSTANCE = new LoginMfaMutation_ResponseAdapter.Data();
        /**
         * selectName returns 0 for "loginMFA" and another value once no listed name remains, which
         * ends the loop.
         */
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("loginMFA");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            LoginMfaMutation.LoginMFA loginMfaMutation$LoginMFA = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                LoginMfaMutation_ResponseAdapter.LoginMFA loginMfaMutation_ResponseAdapter$LoginMFA = LoginMfaMutation_ResponseAdapter.LoginMFA.INSTANCE;
                // The unbuffered ObjectAdapter consumes the nested braces, leaving LoginMFA to
                // read only the fields inside; a repeated key keeps the last value.
                loginMfaMutation$LoginMFA = (LoginMfaMutation.LoginMFA) new ObjectAdapter(loginMfaMutation_ResponseAdapter$LoginMFA, false).fromJson(reader, customScalarAdapters);
            }
            if (loginMfaMutation$LoginMFA != null) {
                return new LoginMfaMutation.Data(loginMfaMutation$LoginMFA);
            }
            // missingField throws, so the throw null below is never reached; it only gives the
            // method an ending without a return value.
            Assertions.missingField(reader, "loginMFA");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            LoginMfaMutation.Data loginMfaMutation$Data = (LoginMfaMutation.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            loginMfaMutation$Data.getClass();
            jsonWriter.name("loginMFA");
            LoginMfaMutation_ResponseAdapter.LoginMFA loginMfaMutation_ResponseAdapter$LoginMFA = LoginMfaMutation_ResponseAdapter.LoginMFA.INSTANCE;
            LoginMfaMutation.LoginMFA loginMfaMutation$LoginMFA = loginMfaMutation$Data.loginMFA;
            // LoginMFA.toJson writes only the "token" field, so the enclosing braces are written
            // here; without them the token would sit loose in the parent object.
            jsonWriter.beginObject();
            loginMfaMutation_ResponseAdapter$LoginMFA.toJson(jsonWriter, customScalarAdapters, loginMfaMutation$LoginMFA);
            jsonWriter.endObject();
        }
    }

    public static final class LoginMFA implements Adapter {
        public static final LoginMfaMutation_ResponseAdapter.LoginMFA INSTANCE = new LoginMfaMutation_ResponseAdapter.LoginMFA();
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("token");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // Index 0 is "token"; when the key appears more than once, the last value read is
            // kept.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // StringAdapter reads a string value; str stays null only when "token" never
                // appears, and the check below turns that into a missing-field error.
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            if (str != null) {
                return new LoginMfaMutation.LoginMFA(str);
            }
            Assertions.missingField(reader, "token");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            LoginMfaMutation.LoginMFA loginMfaMutation$LoginMFA = (LoginMfaMutation.LoginMFA) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            loginMfaMutation$LoginMFA.getClass();
            jsonWriter.name("token");
            // The token is written through the non-null StringAdapter, matching the required field
            // read in fromJson.
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, loginMfaMutation$LoginMFA.token);
        }
    }
}
