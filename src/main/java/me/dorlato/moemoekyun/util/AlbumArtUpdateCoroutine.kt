/*
 * Holds one two-argument suspend lambda class whose classId picks one of eight unrelated bodies.
 * The bodies publish album-art state, launch text-field pointer coroutines, add a widget provider
 * to preferences, drop an HTTP cache entry after a failed GraphQL response, forward loaded history
 * songs, and start paging on the music screen. A caller builds an instance, and invoke then calls
 * create to copy the captured fields into a fresh instance with the same classId before running
 * invokeSuspend on that copy. The fields owner, bitmap and accentColor hold different types for
 * each classId, so every body casts them back, and a wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package me.dorlato.moemoekyun.util

import android.graphics.Bitmap
import androidx.compose.foundation.text.`CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.`TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$1`
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.`TooltipStateImpl$show$2`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.viewModelScope
import coil3.`RealImageLoader$execute$2`
import coil3.`RealImageLoader$execute$2$job$1`
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.cache.http.internal.DiskLruCache
import com.apollographql.apollo.cache.http.internal.HttpCacheApolloInterceptor
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.`FlowKt__ShareKt$launchSharing$1`
import kotlinx.coroutines.launch
import me.dorlato.moemoekyun.ui.screen.home.HistoryState
import me.dorlato.moemoekyun.ui.screen.home.HomeScreenModel
import me.dorlato.moemoekyun.ui.screen.music.MusicScreenModel
import me.dorlato.moemoekyun.ui.screen.music.`MusicScreenModel$loadMoreLatest$1`
import me.dorlato.moemoekyun.util.ext.launchIO

/**
 * Suspend lambda shared by several call sites; [classId] selects which body runs.
 */
class `AlbumArtUtil$updateAlbumArt$2` private constructor(
    private val classId: Int,
    var owner: Any?,
    val bitmap: Any?,
    val accentColor: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2,
    completion,
),
    Function2<Any?, Any?, Any?> {
    /**
     * Leaves owner null; for classIds 1 to 5, create uses this constructor and then sets owner to
     * the argument that invoke received.
     */
    constructor(p1: Any?, p2: Any?, completion: Continuation<Any?>?, classId: Int) : this(
        classId,
        null,
        p1,
        p2,
        completion,
    )

    /**
     * Captures owner at construction time; create uses it for classIds 0, 6 and 7, where owner is
     * a fixed object rather than the argument passed to invoke.
     */
    constructor(owner: Any?, p1: Any?, p2: Any?, completion: Continuation<Any?>?, classId: Int) : this(
        classId,
        owner,
        p1,
        p2,
        completion,
    )

    /**
     * Builds the instance that invokeSuspend actually runs, re-casting the captured fields to the
     * types its classId expects, so the instance the caller built is only a template.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = when (this.classId) {
        // Copies the AlbumArtUtil owner, the nullable bitmap and the nullable Int accent colour
        // unchanged, and ignores value.
        0 -> {
            val args = this.accentColor
            `AlbumArtUtil$updateAlbumArt$2`(
                (this.owner as AlbumArtUtil),
                this.bitmap as Bitmap?,
                args as Int?,
                completion as Continuation<Any?>,
                0,
            )
        }

        1 -> {
            val args = this.accentColor
            val arg1 = `AlbumArtUtil$updateAlbumArt$2`(
                this.bitmap as PointerInputScope?,
                args as TextDragObserver?,
                completion as Continuation<Any?>,
                1,
            )
            // The value passed to invoke becomes owner for this classId: a CoroutineScope for 1 to
            // 3, MutablePreferences for 4 and an ApolloResponse for 5.
            arg1.owner = value
            arg1
        }

        2 -> {
            val args = this.accentColor
            val arg1 = `AlbumArtUtil$updateAlbumArt$2`(
                this.bitmap as TextFieldDecoratorModifierNode?,
                args as PointerInputScope?,
                completion as Continuation<Any?>,
                2,
            )
            arg1.owner = value
            arg1
        }

        3 -> {
            val args = this.accentColor
            val arg1 = `AlbumArtUtil$updateAlbumArt$2`(
                this.bitmap as TextFieldSelectionState?,
                args as PointerInputScope?,
                completion as Continuation<Any?>,
                3,
            )
            arg1.owner = value
            arg1
        }

        4 -> {
            val args = this.accentColor
            val arg1 = `AlbumArtUtil$updateAlbumArt$2`(
                this.bitmap as String?,
                args as String?,
                completion as Continuation<Any?>,
                4,
            )
            arg1.owner = value
            arg1
        }

        5 -> {
            val args = this.accentColor
            val arg1 = `AlbumArtUtil$updateAlbumArt$2`(
                this.bitmap as HttpCacheApolloInterceptor?,
                args as ApolloRequest<*>?,
                completion as Continuation<Any?>,
                5,
            )
            arg1.owner = value
            arg1
        }

        // owner here is a Function2 callback that was captured when the instance was built, so
        // value is ignored.
        6 -> {
            val args = this.accentColor
            `AlbumArtUtil$updateAlbumArt$2`(
                (this.owner as Function2<*, *, *>),
                this.bitmap as HomeScreenModel?,
                args as MutableState<*>?,
                completion as Continuation<Any?>,
                6,
            )
        }

        else -> {
            // Any classId that no branch above handles is rebuilt as classId 7, the music-screen
            // paging body.
            val args = this.accentColor
            `AlbumArtUtil$updateAlbumArt$2`(
                (this.owner as MusicScreenModel),
                this.bitmap as State<*>?,
                args as State<*>?,
                completion as Continuation<Any?>,
                7,
            )
        }
    }

    /**
     * p2 must be the Continuation. For classIds 1, 3 and 4 the result of invokeSuspend is
     * returned, for example the new Preferences for 4. All other ids discard that result and
     * return Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val unit = Unit

        return when (this.classId) {
            0 -> {
                (this.create(p1, p2 as Continuation<*>) as `AlbumArtUtil$updateAlbumArt$2`)
                    .invokeSuspend(Result.success(unit))
                unit
            }

            1 -> (this.create(p1, p2 as Continuation<*>) as `AlbumArtUtil$updateAlbumArt$2`)
                .invokeSuspend(Result.success(unit))

            2 -> {
                (this.create(p1, p2 as Continuation<*>) as `AlbumArtUtil$updateAlbumArt$2`)
                    .invokeSuspend(Result.success(unit))
                unit
            }

            3 -> (this.create(p1, p2 as Continuation<*>) as `AlbumArtUtil$updateAlbumArt$2`)
                .invokeSuspend(Result.success(unit))

            4 -> (this.create(p1, p2 as Continuation<*>) as `AlbumArtUtil$updateAlbumArt$2`)
                .invokeSuspend(Result.success(unit))

            5 -> {
                (this.create(p1, p2 as Continuation<*>) as `AlbumArtUtil$updateAlbumArt$2`)
                    .invokeSuspend(Result.success(unit))
                unit
            }

            6 -> {
                (this.create(p1, p2 as Continuation<*>) as `AlbumArtUtil$updateAlbumArt$2`)
                    .invokeSuspend(Result.success(unit))
                unit
            }

            else -> {
                (this.create(p1, p2 as Continuation<*>) as `AlbumArtUtil$updateAlbumArt$2`)
                    .invokeSuspend(Result.success(unit))
                unit
            }
        }
    }

    /**
     * getOrThrow rethrows a failed result before a body runs. No body suspends, so each returns
     * its value directly.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (classId) {
        0 -> {
            result.getOrThrow()
            // Both the bitmap and the colour may be null. Writing the new State to _flow replaces
            // the previous value for every collector of that flow.
            val state = AlbumArtUtil.State(this.bitmap as Bitmap?, this.accentColor as Int?)
            (owner as AlbumArtUtil)._flow.value = state

            Unit
        }

        1 -> {
            result.getOrThrow()
            val scope = this.owner as CoroutineScope
            val pointerInputScope = this.bitmap as PointerInputScope
            val observer = this.accentColor as TextDragObserver
            // Starts two concurrent coroutines in the owner scope with the same pointer scope and
            // observer, differing only in the variant number. This branch's value is the Job of
            // the second launch, and invoke returns it.
            scope.launch(
                block = `CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`(
                    pointerInputScope,
                    observer,
                    null,
                    1,
                ) as suspend CoroutineScope.() -> Unit,
            )
            scope.launch(
                block = `CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`(
                    pointerInputScope,
                    observer,
                    null,
                    2,
                ) as suspend CoroutineScope.() -> Unit,
            )
        }

        2 -> {
            result.getOrThrow()
            val scope = this.owner as CoroutineScope
            val node = this.bitmap as TextFieldDecoratorModifierNode
            // Reads the selection state once, so all three coroutines below share the same
            // instance even if the node's property changes later.
            val textFieldSelectionState = node.textFieldSelectionState
            val pointerInputScope = this.accentColor as PointerInputScope
            // A single lambda built from the selection state and node is passed to both the second
            // and third coroutines.
            val lambda = `Recomposer$$ExternalSyntheticLambda6`(textFieldSelectionState, node, 16)
            // Three coroutines start in the owner scope and run concurrently, so one failing
            // follows that scope's rules rather than stopping only its siblings.
            scope.launch(
                block = `TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$1`(
                    textFieldSelectionState,
                    pointerInputScope,
                    null,
                    0,
                ) as suspend CoroutineScope.() -> Unit,
            )
            scope.launch(
                block = `FlowKt__ShareKt$launchSharing$1`(
                    node,
                    textFieldSelectionState,
                    pointerInputScope,
                    lambda,
                    null,
                    6,
                ) as suspend CoroutineScope.() -> Unit,
            )
            scope.launch(
                block = `RealImageLoader$execute$2`(
                    textFieldSelectionState,
                    pointerInputScope,
                    lambda,
                    null,
                    17,
                ) as suspend CoroutineScope.() -> Unit,
            )
            Unit
        }

        3 -> {
            result.getOrThrow()
            val scope = this.owner as CoroutineScope
            val selectionState = this.bitmap as TextFieldSelectionState

            val pointerInputScope = this.accentColor as PointerInputScope
            // Two coroutines take the selection state and pointer scope in that order with
            // variants 1 and 2. The third takes the same two objects in reverse order and no
            // variant number.
            scope.launch(
                block = `TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$1`(
                    selectionState,
                    pointerInputScope,
                    null,
                    1,
                ) as suspend CoroutineScope.() -> Unit,
            )
            scope.launch(
                block = `TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$1`(
                    selectionState,
                    pointerInputScope,
                    null,
                    2,
                ) as suspend CoroutineScope.() -> Unit,
            )
            scope.launch(
                block = `TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$1`(
                    pointerInputScope,
                    selectionState,
                    null,
                ) as suspend CoroutineScope.() -> Unit,
            )
        }

        4 -> {
            result.getOrThrow()
            val preferences = this.owner as MutablePreferences
            // Edits go to a mutable copy while reads come from the original preferences, so the
            // input is left as it was.
            val mutablePreferences = preferences.toMutablePreferences()

            val provider = this.bitmap as String

            val receiver = this.accentColor as String
            val providersKey = GlanceAppWidgetManager.providersKey
            // A missing provider set counts as empty. Adding to a Set drops duplicates: adding "a"
            // to {"a"} leaves {"a"}, and adding "b" gives {"a", "b"}.
            val providers = preferences[providersKey] ?: emptySet()

            mutablePreferences[providersKey] = providers + provider
            // Each provider maps to one receiver, so registering the same provider again
            // overwrites its receiver.
            mutablePreferences[GlanceAppWidgetManager.providerKey(provider)] = receiver
            // Returns a read-only snapshot of the edited copy; invoke hands it back to the caller.
            mutablePreferences.toPreferences()
        }

        5 -> {
            result.getOrThrow()
            val response = owner as ApolloResponse<*>
            val interceptor = this.bitmap as HttpCacheApolloInterceptor
            val request = this.accentColor as ApolloRequest<*>

            // Reads the request-to-key map under its own monitor, using the request UUID string as
            // the key. The result is null when no key was recorded for this request.
            val cacheKey = synchronized(interceptor.apolloRequestToCacheKey) {
                interceptor.apolloRequestToCacheKey[request.requestUuid.toString()]
            }

            val errors = response.errors
            val exception = response.exception
            // Responses without errors, or that only failed on the network, keep their cache entry.
            if (!errors.isNullOrEmpty() || (exception != null && exception !is ApolloNetworkException)) {
                // A missing key leaves the cache untouched even for an error response.
                if (cacheKey != null) {
                    try {
                        val cache = (this.bitmap as HttpCacheApolloInterceptor).cachingHttpInterceptor.cache
                        // Holds the read lock of the cache's ReentrantReadWriteLock only around
                        // the removal, and the finally block releases it even if remove throws.
                        val lock = (cache.type as ReentrantReadWriteLock).readLock()
                        lock.lock()
                        try {
                            (cache.boundary as DiskLruCache).remove(cacheKey)
                        } finally {
                            lock.unlock()
                        }
                    } catch (e: IOException) {
                        // The entry is left in place if it cannot be removed.
                    }
                }
            }

            Unit
        }

        6 -> {
            result.getOrThrow()
            // The cast throws if the state does not hold a HistoryState.
            val value = (this.accentColor as MutableState<*>).value as HistoryState
            // Only the Loaded state acts. The callback receives the loaded songs and a fixed
            // history URL, and then the history state is reset to Idle, so a repeated run finds
            // Idle and does nothing.
            if (value is HistoryState.Loaded) {
                (this.owner as Function2<Any?, Any?, Any?>).invoke(
                    value.songs,
                    "https://listen.moe/music/history",
                )
                (this.bitmap as HomeScreenModel)._historyState.value = HistoryState.Idle
            }
            Unit
        }

        else -> {
            result.getOrThrow()
            // The Boolean state in bitmap gates all paging; when it is false, nothing is launched.
            if ((this.bitmap as State<*>).value as Boolean) {
                // Whether the query in the captured state is blank picks between paging the latest
                // list and paging search results. Each path then re-checks the model's current
                // state before it starts a load.
                val blank = ((this.accentColor as State<*>).value as MusicScreenModel.State).searchQuery.isBlank()
                val model = owner as MusicScreenModel
                val stateFlow = model._state
                if (blank) {
                    val value = stateFlow.value as MusicScreenModel.State
                    // Needs an empty query, no load already running and more latest songs left.
                    // Any one failing check skips the request, which keeps loads from overlapping.
                    if (value.searchQuery.isBlank() && !value.isLoadingMore && value.hasMoreLatest) {
                        // The offset is the number of latest songs already held, so with 40 songs
                        // loaded the next request starts at 40.
                        val offset = value.latestSongs.size
                        val loadMoreLatest = `MusicScreenModel$loadMoreLatest$1`(offset, null, model)
                        // The loader runs on viewModelScope through launchIO inside the same
                        // wrapper, variant 26, that the search path below also uses.
                        model.viewModelScope.launchIO(
                            `RealImageLoader$execute$2$job$1`(
                                model,
                                loadMoreLatest,
                                null,
                                26,
                            ) as suspend CoroutineScope.() -> Unit,
                        )
                    }
                } else {
                    val value = stateFlow.value as MusicScreenModel.State
                    val cursor = value.nextCursor
                    // Search paging needs a non-null cursor, no load already running and a
                    // non-blank query; a null cursor stops any further search request.
                    if (cursor != null && (!value.isLoadingMore && !value.searchQuery.isBlank())) {
                        // The loader gets the model, the current state and the cursor, and it is
                        // launched the same way as the latest-songs loader.
                        val loadMoreSearch = `TooltipStateImpl$show$2`(model, value, cursor, null, 2)
                        model.viewModelScope.launchIO(
                            `RealImageLoader$execute$2$job$1`(
                                model,
                                loadMoreSearch,
                                null,
                                26,
                            ) as suspend CoroutineScope.() -> Unit,
                        )
                    }
                }
            }
            // This branch returns Unit whether or not a load was started.
            Unit
        }
    }
}
