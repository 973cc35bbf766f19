/*
 * Converts the favorites query response between JSON and FavoritesQuery objects through a chain of
 * nested adapters. Data reads an optional "user", User reads a required "favorites" wrapper, and
 * Favorites reads a required list of nullable Favorite entries. Each Favorite holds an optional
 * song and an optional "createdAt" string. Song reads "__typename", then rewinds and reads the
 * same object again through the SongListFields fragment adapter, so every ObjectAdapter that wraps
 * Song is created buffered. Each toJson mirrors its fromJson and writes JSON null for absent
 * optional values.
 */
package me.dorlato.moemoekyun.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import me.dorlato.moemoekyun.FavoritesQuery;
import me.dorlato.moemoekyun.fragment.SongListFields;
import me.dorlato.moemoekyun.fragment.SongListFieldsImpl_ResponseAdapter;

public final class FavoritesQuery_ResponseAdapter {
    public static final class Data implements Adapter {
        public static final FavoritesQuery_ResponseAdapter.Data INSTANCE = new FavoritesQuery_ResponseAdapter.Data();
        /**
         * Index 0 in this list maps to "user"; selectName returns another value once no listed
         * name remains.
         */
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("user");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            FavoritesQuery.User user = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                Adapter userAdapter = new ObjectAdapter(FavoritesQuery_ResponseAdapter.User.INSTANCE, false);
                // The user field is nullable
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    // skipValue consumes the null token so the next selectName starts at the
                    // following name, not at an unread value.
                    jsonReader.skipValue();
                    user = null;
                } else {
                    user = (FavoritesQuery.User) userAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // Unlike the required fields elsewhere, a missing or null "user" gives Data with a
            // null user, not an error.
            return new FavoritesQuery.Data(user);
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            FavoritesQuery.Data data = (FavoritesQuery.Data) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            data.getClass();
            jsonWriter.name("user");
            Adapter userAdapter = new ObjectAdapter(FavoritesQuery_ResponseAdapter.User.INSTANCE, false);
            FavoritesQuery.User user = data.user;
            // A null user is written as an explicit JSON null, so the "user" key always appears in
            // the output.
            if (user == null) {
                jsonWriter.nullValue();
            } else {
                userAdapter.toJson(jsonWriter, customScalarAdapters, user);
            }
        }
    }

    public static final class Favorite implements Adapter {
        public static final FavoritesQuery_ResponseAdapter.Favorite INSTANCE = new FavoritesQuery_ResponseAdapter.Favorite();
        /**
         * This order fixes the indexes fromJson branches on: 0 is "song" and 1 is "createdAt";
         * reordering the list swaps how the two values are read.
         */
        public static final List RESPONSE_NAMES = CollectionsKt.listOf((Object[]) new String[]{"song", "createdAt"});

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            FavoritesQuery.Song song = null;
            while (true) {
                int selectName = jsonReader.selectName(RESPONSE_NAMES);
                // Any index other than 0 or 1 means no listed name remains, so the entry is built
                // from what was read. For {"song": null, "createdAt": "x"} the loop sets song to
                // null, then str to "x", then returns Favorite(null, "x"). An empty object gives
                // Favorite(null, null).
                if (selectName != 0) {
                    if (selectName != 1) {
                        return new FavoritesQuery.Favorite(song, str);
                    }
                    str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else {
                    // The true flag makes ObjectAdapter buffer the song object, which
                    // Song.fromJson needs because it calls rewind to read the object twice.
                    Adapter songAdapter = new ObjectAdapter(FavoritesQuery_ResponseAdapter.Song.INSTANCE, true);
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        song = null;
                    } else {
                        song = (FavoritesQuery.Song) songAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                }
            }
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            FavoritesQuery.Favorite favorite = (FavoritesQuery.Favorite) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            favorite.getClass();
            jsonWriter.name("song");
            // The same buffered wrapper as in fromJson supplies the braces around the song, since
            // Song.toJson writes only fields.
            Adapter songAdapter = new ObjectAdapter(FavoritesQuery_ResponseAdapter.Song.INSTANCE, true);
            FavoritesQuery.Song song = favorite.song;
            if (song == null) {
                jsonWriter.nullValue();
            } else {
                songAdapter.toJson(jsonWriter, customScalarAdapters, song);
            }
            jsonWriter.name("createdAt");
            // createdAt may be null; NullableStringAdapter then writes JSON null.
            Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, favorite.createdAt);
        }
    }

    public static final class Favorites implements Adapter {
        public static final FavoritesQuery_ResponseAdapter.Favorites INSTANCE = new FavoritesQuery_ResponseAdapter.Favorites();
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("favorites");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            List list = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                // The list is required but each element may be null: NullableAdapter lets a JSON
                // null entry through as a null element instead of failing.
                list = (List) new ListAdapter(new NullableAdapter(new ObjectAdapter(FavoritesQuery_ResponseAdapter.Favorite.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
            }
            if (list != null) {
                return new FavoritesQuery.Favorites(list);
            }
            // Reached only when the "favorites" key never appears in the object.
            Assertions.missingField(jsonReader, "favorites");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            FavoritesQuery.Favorites favorites = (FavoritesQuery.Favorites) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            favorites.getClass();
            jsonWriter.name("favorites");
            // Elements are written one at a time so that null entries become JSON null, matching
            // the NullableAdapter used when reading.
            Adapter favoriteAdapter = new ObjectAdapter(FavoritesQuery_ResponseAdapter.Favorite.INSTANCE, false);
            Iterable list = favorites.favorites;
            jsonWriter.beginArray();
            for (Object favorite : list) {
                if (favorite == null) {
                    jsonWriter.nullValue();
                } else {
                    favoriteAdapter.toJson(jsonWriter, customScalarAdapters, favorite);
                }
            }
            jsonWriter.endArray();
        }
    }

    public static final class Song implements Adapter {
        public static final FavoritesQuery_ResponseAdapter.Song INSTANCE = new FavoritesQuery_ResponseAdapter.Song();
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // Only "__typename" is matched on this pass; the other keys are read by the fragment
            // adapter after the rewind.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            // Read the same object again for the fragment's fields
            jsonReader.rewind();
            // The fragment result is kept as its own SongListFields object inside Song.
            SongListFields songListFields = SongListFieldsImpl_ResponseAdapter.SongListFields.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            // This check comes after the fragment read, so an error inside SongListFieldsImpl
            // surfaces before a missing "__typename" is reported.
            if (str != null) {
                return new FavoritesQuery.Song(str, songListFields);
            }
            Assertions.missingField(jsonReader, "__typename");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            FavoritesQuery.Song song = (FavoritesQuery.Song) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            song.getClass();
            jsonWriter.name("__typename");
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, song.__typename);
            SongListFields songListFields = song.songListFields;
            // The fragment's fields are written inline, beside "__typename", so the output is the
            // single flat object that fromJson reads twice.
            songListFields.getClass();
            jsonWriter.name("id");
            // id goes through the non-null IntAdapter, while title and titleRomaji use the
            // nullable string adapter and may be written as JSON null.
            Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, songListFields.id);
            jsonWriter.name("title");
            NullableAdapter nullableStringAdapter = Adapters.NullableStringAdapter;
            nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, songListFields.title);
            jsonWriter.name("titleRomaji");
            nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, songListFields.titleRomaji);
            jsonWriter.name("artists");
            // Artists use the fragment's own Artist adapter; null entries in the list are written
            // as JSON null.
            Adapter artistAdapter = new ObjectAdapter(SongListFieldsImpl_ResponseAdapter.Artist.INSTANCE, false);
            Iterable artists = songListFields.artists;
            jsonWriter.beginArray();
            for (Object artist : artists) {
                if (artist == null) {
                    jsonWriter.nullValue();
                } else {
                    artistAdapter.toJson(jsonWriter, customScalarAdapters, artist);
                }
            }
            jsonWriter.endArray();
        }
    }

    public static final class User implements Adapter {
        public static final FavoritesQuery_ResponseAdapter.User INSTANCE = new FavoritesQuery_ResponseAdapter.User();
        public static final List RESPONSE_NAMES = CollectionsKt.listOf("favorites");

        @Override // com.apollographql.apollo.api.Adapter
        public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            FavoritesQuery.Favorites favorites = null;
            // An unbuffered ObjectAdapter is enough here, because Favorites never rewinds the
            // reader.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                favorites = (FavoritesQuery.Favorites) new ObjectAdapter(FavoritesQuery_ResponseAdapter.Favorites.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            }
            if (favorites != null) {
                return new FavoritesQuery.User(favorites);
            }
            Assertions.missingField(jsonReader, "favorites");
            throw null;
        }

        @Override // com.apollographql.apollo.api.Adapter
        public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
            FavoritesQuery.User user = (FavoritesQuery.User) obj;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            user.getClass();
            jsonWriter.name("favorites");
            Adapter favoritesAdapter = FavoritesQuery_ResponseAdapter.Favorites.INSTANCE;
            FavoritesQuery.Favorites favorites = user.favorites;
            // Favorites.toJson writes only the "favorites" field, so the nested object's braces
            // are opened and closed here.
            jsonWriter.beginObject();
            favoritesAdapter.toJson(jsonWriter, customScalarAdapters, favorites);
            jsonWriter.endObject();
        }
    }
}
