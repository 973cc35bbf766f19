/*
 * Turns a station's WebSocket feed into a Flow of decoded SocketResponse values that reconnects
 * without end. Each collection opens a socket and decodes every text frame. A server close or a
 * failure ends the flow with an exception. retryWhen then waits and collects again, which opens a
 * fresh socket.
 */
package me.dorlato.moemoekyun.client.api.socket

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.serialization.json.Json
import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.util.PreferenceUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.EOFException

class Socket(
    private val okhttpClient: OkHttpClient,
    private val preferenceUtil: PreferenceUtil,
    private val json: Json,
) {
    /** The station's feed while collected; a dropped connection is opened again after [RECONNECT_DELAY_MS]. */
    fun connect(station: Station): Flow<SocketResponse> = callbackFlow {
        // The service URL is read each time a connection opens and joined to the feed path by
        // plain concatenation.
        val request = Request.Builder().url(preferenceUtil.serviceUrl().get() + station.feedPath).build()
        val webSocket = okhttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // trySend doesn't suspend the listener, and its result is ignored.
                trySend(json.decodeFromString<SocketResponse>(text))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Turning a server close into an error makes retryWhen reconnect, instead of the
                // flow completing normally.
                close(EOFException("Feed closed: $code $reason"))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                close(t)
            }
        })
        // This runs when the collector cancels or the flow closes; 1000 is the normal-closure
        // code.
        awaitClose { webSocket.close(1000, null) }
    }.retryWhen { _, _ ->
        delay(RECONNECT_DELAY_MS)
        // Returning true retries after every error, with no limit.
        true
    }

    private companion object {
        const val RECONNECT_DELAY_MS = 2000L
    }
}
