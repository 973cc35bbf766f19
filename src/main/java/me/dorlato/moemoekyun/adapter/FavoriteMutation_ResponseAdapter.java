/*
 * Converts the favorite mutation's JSON response to and from FavoriteMutation objects. Data reads
 * the required "favoriteSong" object and hands its contents to FavoriteSong, which reads the
 * required integer "id". toJson follows the same path back, with Data opening and closing the
 * nested object. A missing required field ends parsing with an exception, not a null result.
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
import me.dorlato.moemoekyun.FavoriteMutation;

public final class FavoriteMutation_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final FavoriteMutation_ResponseAdapter.Data INSTANCE = new FavoriteMutation_ResponseAdapter.Data();
        /**
         * selectName returns a name's index in this list, so the loop below treats 0 as
         * "favoriteSong" and any other result as the end of the object.
         */
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("favoriteSong");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // getClass on a null reference throws NullPointerException, so these calls reject null
            // arguments before reading starts.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            FavoriteMutation.FavoriteSong favoriteSong = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                // ObjectAdapter consumes the nested object's braces, since FavoriteSong reads only
                // the fields inside; if the key appears twice, the later value wins.
                favoriteSong = (FavoriteMutation.FavoriteSong) new ObjectAdapter(FavoriteMutation_ResponseAdapter.FavoriteSong.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            }
            if (favoriteSong != null) {
                return new FavoriteMutation.Data(favoriteSong);
            }
            // missingField throws, so the throw null below is never reached; it only gives the
            // method an ending without a return value.
            Assertions.missingField(jsonReader, "favoriteSong");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            FavoriteMutation.Data data = (FavoriteMutation.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            data.getClass();
            jsonWriter.name("favoriteSong");
            Adapter favoriteSongAdapter = FavoriteMutation_ResponseAdapter.FavoriteSong.INSTANCE;
            FavoriteMutation.FavoriteSong favoriteSong = data.favoriteSong;
            // FavoriteSong.toJson writes only the "id" name and value, so the braces go here;
            // without them the field would land loose in the parent object.
            jsonWriter.beginObject();
            favoriteSongAdapter.toJson(jsonWriter, customScalarAdapters, favoriteSong);
            jsonWriter.endObject();
        }
    }

    public static final class FavoriteSong implements Adapter {
        public static final FavoriteMutation_ResponseAdapter.FavoriteSong INSTANCE = new FavoriteMutation_ResponseAdapter.FavoriteSong();
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("id");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            Integer num = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                // num stays null only when "id" never appears, which the check below turns into a
                // missing-field error.
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            if (num != null) {
                return new FavoriteMutation.FavoriteSong(num.intValue());
            }
            Assertions.missingField(jsonReader, "id");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            FavoriteMutation.FavoriteSong favoriteSong = (FavoriteMutation.FavoriteSong) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            favoriteSong.getClass();
            jsonWriter.name("id");
            Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(favoriteSong.id));
        }
    }
}
