package me.dorlato.moemoekyun.adapter;

import androidx.media3.common.FlagSet$Builder;

import coil3.util.BitmapsKt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import logcat.ThrowablesKt;

import me.dorlato.moemoekyun.FavoritesQuery$Song;
import me.dorlato.moemoekyun.fragment.SongListFields;
import me.dorlato.moemoekyun.fragment.SongListFieldsImpl_ResponseAdapter$Artist;
import me.dorlato.moemoekyun.fragment.SongListFieldsImpl_ResponseAdapter$SongListFields;

/**
 * Song adapter combining "__typename" with the SongListFields fragment, whose fields sit flat in
 * the same JSON object.
 */
public final class FavoritesQuery_ResponseAdapter$Song implements Adapter {
    public static final FavoritesQuery_ResponseAdapter$Song INSTANCE = new FavoritesQuery_ResponseAdapter$Song();
    public static final List RESPONSE_NAMES = ThrowablesKt.listOf("__typename");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Only "__typename" is selected on this pass, so the loop stops at the first other result.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Read the same object again for the fragment's fields
        jsonReader.rewind();
        // Because the fragment is read before the typename check, a parse error in the fragment is
        // raised ahead of a missing "__typename".
        SongListFields songListFields = SongListFieldsImpl_ResponseAdapter$SongListFields.fromJson_2(jsonReader, customScalarAdapters);
        if (str != null) {
            return new FavoritesQuery$Song(str, songListFields);
        }
        BitmapsKt.missingField(jsonReader, "__typename");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        FavoritesQuery$Song song = (FavoritesQuery$Song) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        song.getClass();
        jsonWriter.name("__typename");
        // The typename comes first and the fragment fields follow in the same object. This keeps
        // the layout that fromJson reads back through rewind.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, song.__typename);
        SongListFields songListFields = song.songListFields;
        // A song without fragment fields fails here before any fragment field is written.
        songListFields.getClass();
        jsonWriter.name("id");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, songListFields.id);
        jsonWriter.name("title");
        // Both "title" and "titleRomaji" may be null and are written as JSON null.
        NullableAdapter nullableStringAdapter = Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, songListFields.title);
        jsonWriter.name("titleRomaji");
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, songListFields.titleRomaji);
        jsonWriter.name("artists");
        Adapter artistAdapter = new FlagSet$Builder(SongListFieldsImpl_ResponseAdapter$Artist.INSTANCE, false);
        Iterable artists = songListFields.artists;
        jsonWriter.beginArray();
        // Null artists are kept in place as JSON null, so the array keeps its length.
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
