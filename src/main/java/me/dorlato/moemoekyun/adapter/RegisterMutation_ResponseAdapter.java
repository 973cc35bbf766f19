/*
 * Reads and writes the register mutation's JSON response. Data expects one required "register"
 * object and passes it to Register, which expects one required "uuid" string. If either key is
 * absent, fromJson fails through Assertions.missingField, so it never passes null to the
 * RegisterMutation constructors. On writing, Data emits the braces and Register writes only its
 * single name/value pair. Both adapters keep no instance state and are used through their INSTANCE
 * fields.
 */
package me.dorlato.moemoekyun.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import me.dorlato.moemoekyun.RegisterMutation;

public final class RegisterMutation_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final RegisterMutation_ResponseAdapter.Data INSTANCE = new RegisterMutation_ResponseAdapter.Data();
        public static final List RESPONSE_NAMES;

        static {
            // The sole key; selectName returns 0 for it, and any other result ends the loop in
            // fromJson.
            RESPONSE_NAMES = CollectionsKt.listOf("register");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            RegisterMutation.Register register = null;
            // A repeated "register" key overwrites the earlier value, so the last one wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Unbuffered ObjectAdapter: it consumes the nested object's braces and reads the
                // fields straight from the stream.
                register = (RegisterMutation.Register) new ObjectAdapter(RegisterMutation_ResponseAdapter.Register.INSTANCE, false)
                        .fromJson(reader, customScalarAdapters);
            }
            // missingField throws, so the throw null that follows is never reached.
            if (register == null) {
                Assertions.missingField(reader, "register");
                throw null;
            }
            return new RegisterMutation.Data(register);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            RegisterMutation.Data data = (RegisterMutation.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            data.getClass();
            jsonWriter.name("register");
            Adapter registerAdapter = RegisterMutation_ResponseAdapter.Register.INSTANCE;
            RegisterMutation.Register register = data.register;
            // Register.toJson writes only the "uuid" pair, so the enclosing braces have to come
            // from here.
            jsonWriter.beginObject();
            registerAdapter.toJson(jsonWriter, customScalarAdapters, register);
            jsonWriter.endObject();
        }
    }

    public static final class Register implements Adapter {
        public static final RegisterMutation_ResponseAdapter.Register INSTANCE = new RegisterMutation_ResponseAdapter.Register();
        public static final List RESPONSE_NAMES;

        static {
            RESPONSE_NAMES = CollectionsKt.listOf("uuid");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            String uuid = null;
            // Only "uuid" is read; the loop ends as soon as selectName returns anything other than
            // 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                uuid = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // A null uuid at this point means the key never matched, and parsing fails with "uuid"
            // named as the missing field.
            if (uuid == null) {
                Assertions.missingField(reader, "uuid");
                throw null;
            }
            return new RegisterMutation.Register(uuid);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            RegisterMutation.Register register = (RegisterMutation.Register) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            register.getClass();
            jsonWriter.name("uuid");
            // The value goes through StringAdapter, matching how it is read in fromJson.
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, register.uuid);
        }
    }
}
