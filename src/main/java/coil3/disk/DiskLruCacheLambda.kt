/*
 * Bundles many unrelated one-argument functions into one class. The integer given at construction
 * picks a branch of invoke, which casts the captured object and the argument to the types that
 * branch expects and then runs its body. The branches cover flagging disk cache journal errors,
 * updating UI state, parsing library metadata from JSON, formatting collection and map entries as
 * text, building serial descriptors, releasing a mutex, and assembling a songs screen model from
 * injected dependencies. Each branch touches only its own captured value and argument. A
 * mismatched cast throws ClassCastException.
 */
package coil3.disk

import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.material.`TextKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventState

import coil3.compose.AsyncImagePainter

import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm

import java.io.IOException

import kotlin.text.`MatcherMatchResult$groups$1`

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer

import logcat.optStringOrNull

import me.dorlato.moemoekyun.DaggerApp_HiltComponents_SingletonC
import me.dorlato.moemoekyun.`DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1`
import me.dorlato.moemoekyun.domain.songs.SongsService
import me.dorlato.moemoekyun.domain.user.interactor.Register
import me.dorlato.moemoekyun.ui.screen.songs.SongsScreenModel

import okhttp3.ConnectionPool
import okhttp3.MultipartBody

import org.json.JSONObject

import retrofit2.`OkHttpCall$1`

/**
 * A single-argument function shared by several lambdas; [classId] selects which body runs
 * against the [captured] value.
 */
class DiskLruCacheLambda(
    private val classId: Int,
    private val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the branch-8 function with the mutex as its captured value, so invoking it unlocks
     * that mutex; the owner argument is not stored.
     */
    constructor(impl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(8, impl)

    /**
     * Casts to generic types are unchecked, so wrong type arguments inside maps, lists or
     * serializers go undetected here and fail only where the values are later used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Any classId outside 0 to 15 falls through to the final else branch, which builds a
        // screen model.
        return when (classId) {
            0 -> {
                val target = captured as DiskLruCache
                val param = p0 as IOException
                // The IOException itself is not examined; any failure reported this way simply
                // marks the cache's journal as having errors.
                target.hasJournalErrors = true
                Unit
            }
            1 -> {
                val captured0 = captured as NavigationEventState
                // The cast permits null, so a null argument clears the stored transition state.
                val param0 = p0 as NavigationEventTransitionState?
                captured0.`transitionState$delegate`.setValue(param0)
                Unit
            }
            2 -> {
                val captured0 = captured as Painter?
                val param0 = p0 as AsyncImagePainter.State
                // If the state is Loading and a painter was captured, a new Loading carrying that
                // painter is returned. Every other state, and Loading with no captured painter, is
                // returned unchanged.
                when (param0) {
                    is AsyncImagePainter.State.Loading ->
                        captured0?.let { AsyncImagePainter.State.Loading(it) } ?: param0
                    is AsyncImagePainter.State.Error -> param0
                    else -> param0
                }
            }
            3 -> {
                val captured0 = captured as Map<String, License>
                val obj = p0 as JSONObject
                // A missing "licenses" key yields null here, which orEmpty turns into no licenses.
                val licenseIds = obj.optJSONArray("licenses")

                // licenses in addition needs to be processed
                val licenses =
                    licenseIds
                        ?.let {
                            (0 until it.length()).map { i ->
                                captured0[it.getString(i)]
                            }
                        }.orEmpty()
                        .filterNotNull()
                        .toHashSet()
                // getJSONObject throws a JSONException if an array element is not an object; a
                // missing "developers" key gives an empty list.
                val developers =
                    obj
                        .optJSONArray("developers")
                        ?.let { array ->
                            (0 until array.length())
                                .map { array.getJSONObject(it) }
                                .map { developer ->
                                    Developer(
                                        name = developer.optStringOrNull("name"),
                                        organisationUrl = developer.optStringOrNull("organisationUrl"),
                                    )
                                }
                        }.orEmpty()
                val organization =
                    obj.optJSONObject("organization")?.let { organization ->
                        Organization(
                            name = organization.optString("name") ?: "",
                            url = organization.optStringOrNull("url"),
                        )
                    }
                val scm =
                    obj.optJSONObject("scm")?.let { scm ->
                        Scm(
                            connection = scm.optStringOrNull("connection"),
                            developerConnection = scm.optStringOrNull("developerConnection"),
                            url = scm.optStringOrNull("url"),
                        )
                    }
                // Unlike the other fields, each funding entry uses getString, so a missing
                // "platform" or "url" throws rather than yielding null.
                val funding =
                    obj
                        .optJSONArray("funding")
                        ?.let { fundings ->
                            (0 until fundings.length())
                                .map { fundings.getJSONObject(it) }
                                .map { funding ->
                                    Funding(
                                        platform = funding.getString("platform"),
                                        url = funding.getString("url"),
                                    )
                                }
                        }.orEmpty()
                        .toSet()

                // uniqueId is required and throws if absent. name falls back to uniqueId when the
                // "name" key is missing.
                Library(
                    uniqueId = obj.getString("uniqueId"),
                    artifactVersion = obj.optStringOrNull("artifactVersion"),
                    name = obj.optString("name", obj.getString("uniqueId")),
                    description = obj.optStringOrNull("description"),
                    website = obj.optStringOrNull("website"),
                    developers = developers,
                    organization = organization,
                    scm = scm,
                    licenses = licenses,
                    funding = funding,
                    tag = obj.optStringOrNull("tag"),
                )
            }
            4 -> {
                val target = captured as AbstractCollection<*>
                val param = p0
                // Printing the collection itself as a placeholder stops a self-containing
                // collection from recursing forever through toString.
                if (param === target) "(this Collection)" else param.toString()
            }
            5 -> {
                val target = captured as AbstractMap<*, *>
                val entry = p0 as Map.Entry<*, *>

                val key = entry.key
                // Key and value are checked separately, so a map that is its own key or value
                // prints the placeholder on that side only.
                val keyString = if (key === target) "(this Map)" else key.toString()
                val value = entry.value
                val valueString = if (value === target) "(this Map)" else value.toString()
                "$keyString=$valueString"
            }
            6 -> {
                val captured0 = captured as `TextKt$$ExternalSyntheticLambda0`
                // A null argument throws NullPointerException before the captured function runs;
                // otherwise the argument is ignored.
                p0!!
                captured0.invoke()
            }
            7 -> {
                val target = captured as `MatcherMatchResult$groups$1`
                val param = p0 as Int

                // Returns the match group at the given index, as the captured groups object
                // reports it.
                target.get(param)
            }
            8 -> {
                val target = captured as MutexImpl
                val param = p0 as Throwable
                // The Throwable is only cast, not inspected; the mutex is unlocked with a null
                // owner.
                target.unlock(null)
                Unit
            }
            9 -> {
                val captured0 = captured as PolymorphicSerializer<*>
                val p0Builder = p0 as ClassSerialDescriptorBuilder

                // Elements are added in order, so "type" becomes index 0 and "value" index 1.
                p0Builder.element("type", StringSerializer.descriptor)

                // Example: a base class whose simpleName is Shape gives the serial name
                // "kotlinx.serialization.Polymorphic<Shape>". A null simpleName is concatenated as
                // the text "null".
                val element = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + captured0.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                )

                p0Builder.element("value", element)

                // Copies the serializer's annotations onto the descriptor being built.
                p0Builder.annotations = captured0._annotations

                Unit
            }
            10 -> {
                val captured0 = captured as ObjectSerializer<*>
                val p0Builder = p0 as ClassSerialDescriptorBuilder

                p0Builder.annotations = captured0._annotations

                Unit
            }
            11 -> {
                val captured0 = captured as SerialDescriptor
                val param0 = p0 as Int

                "" + captured0.getElementName(param0) + ": " + captured0.getElementDescriptor(param0).serialName
            }
            12 -> {
                val captured0 = captured as TripleSerializer<*, *, *>
                val p0Builder = p0 as ClassSerialDescriptorBuilder
                // The three element descriptors are added as first, second and third, which fixes
                // their indices at 0, 1 and 2 in the built descriptor.
                val aDesc = captured0.aSerializer.descriptor

                p0Builder.element("first", aDesc)

                val bDesc = captured0.bSerializer.descriptor

                p0Builder.element("second", bDesc)

                val cDesc = captured0.cSerializer.descriptor

                p0Builder.element("third", cDesc)

                Unit
            }
            13 -> {
                val captured0 = captured as KSerializer<*>
                // The argument is only checked to be a List (null or a non-list throws); the
                // captured serializer is returned whatever the list holds.
                p0 as List<Any?>
                captured0
            }
            14 -> {
                val target = captured as FocusOwner
                val param = p0 as KeyboardActionRunner

                (target as FocusOwnerImpl).clearFocus_I7lrPNg(8, false, true)
                Unit
            }
            15 -> {
                val target = captured as ParcelableSnapshotMutableIntState
                val param = p0 as IntSize

                // toInt keeps only the low 32 bits of the packed value, so the high half is
                // discarded.
                target.setIntValue(param.packedValue.toInt())
                Unit
            }
            else -> {
                // Collects the screen model's dependencies from the component graph reached
                // through the factory argument; the captured ids are passed through unchanged.
                val videoIds = captured as ImmutableList<String>
                val factory = p0 as `DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1`

                val provider = factory.`this$0`
                val viewModelCImpl = provider.serviceCImpl as DaggerApp_HiltComponents_SingletonC.ViewModelCImpl
                val singletonCImpl = viewModelCImpl.singletonCImpl
                // The provider result is cast to SongsService, which throws if the graph supplies
                // another type.
                val service = singletonCImpl.songsServiceProvider.get() as SongsService
                val favoriteSongs: `OkHttpCall$1` = singletonCImpl.getFavoriteSongs()
                val songsFavorites = `OkHttpCall$1`(service, favoriteSongs)
                val pool: ConnectionPool = provider.singletonCImpl.favoriteSong()
                val builder: MultipartBody.Builder = viewModelCImpl.requestSong()
                val authenticatedUser: Register = provider.singletonCImpl.getAuthenticatedUser()
                // Constructor argument order must match the screen model's parameters: ids,
                // favourites call, pool, multipart builder and then the authenticated user.
                SongsScreenModel(videoIds, songsFavorites, pool, builder, authenticatedUser)
            }
        }
    }
}
