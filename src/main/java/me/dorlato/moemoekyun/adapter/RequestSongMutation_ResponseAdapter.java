/*
 * Reads and writes the requestSong mutation's JSON response. Data expects one required
 * "requestSong" object, read through an unbuffered ObjectAdapter and passed to RequestSong.
 * RequestSong expects one required "id" integer. A missing key at either level makes fromJson fail
 * through Assertions.missingField. On writing, Data supplies the braces and RequestSong writes
 * only the "id" pair. Both adapters keep no instance state and are used through their INSTANCE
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
import me.dorlato.moemoekyun.RequestSongMutation;

public final class RequestSongMutation_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final RequestSongMutation_ResponseAdapter.Data INSTANCE = new RequestSongMutation_ResponseAdapter.Data();
        public static final List RESPONSE_NAMES;

        static {
            // The sole key; selectName returns 0 for it, and any other result ends the read loop.
            RESPONSE_NAMES = CollectionsKt.listOf("requestSong");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            RequestSongMutation.RequestSong requestSong = null;
            // If "requestSong" repeats, the last occurrence replaces the earlier ones.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The ObjectAdapter consumes the object's braces, with buffering off, so the
                // object is read directly from the stream.
                requestSong = (RequestSongMutation.RequestSong) new ObjectAdapter(RequestSongMutation_ResponseAdapter.RequestSong.INSTANCE, false)
                        .fromJson(reader, customScalarAdapters);
            }
            // Only an absent "requestSong" key leaves the value null; missingField then throws,
            // and the throw null is never reached.
            if (requestSong == null) {
                Assertions.missingField(reader, "requestSong");
                throw null;
            }
            return new RequestSongMutation.Data(requestSong);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            RequestSongMutation.Data data = (RequestSongMutation.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            data.getClass();
            jsonWriter.name("requestSong");
            Adapter requestSongAdapter = RequestSongMutation_ResponseAdapter.RequestSong.INSTANCE;
            RequestSongMutation.RequestSong requestSong = data.requestSong;
            // The braces are written here because RequestSong.toJson writes a bare "id" pair.
            jsonWriter.beginObject();
            requestSongAdapter.toJson(jsonWriter, customScalarAdapters, requestSong);
            jsonWriter.endObject();
        }
    }

    public static final class RequestSong implements Adapter {
        public static final RequestSongMutation_ResponseAdapter.RequestSong INSTANCE = new RequestSongMutation_ResponseAdapter.RequestSong();
        public static final List RESPONSE_NAMES;

        static {
            RESPONSE_NAMES = CollectionsKt.listOf("id");
        }

        @Override
        public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            reader.getClass();
            customScalarAdapters.getClass();
            Integer id = null;
            // Only "id" is read; a selectName result other than 0 ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // IntAdapter gives a boxed Integer, so null can mean that the key never appeared,
                // and the check below relies on that.
                id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
            if (id == null) {
                Assertions.missingField(reader, "id");
                throw null;
            }
            return new RequestSongMutation.RequestSong(id);
        }

        @Override
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            RequestSongMutation.RequestSong requestSong = (RequestSongMutation.RequestSong) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            requestSong.getClass();
            jsonWriter.name("id");
            // IntAdapter writes the id the same way fromJson reads it.
            Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, requestSong.id);
        }
    }
}
