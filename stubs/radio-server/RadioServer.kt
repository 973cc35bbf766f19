// Stand-in for the radio service, which can't be had here: one small server on this machine for runs
// and tests. It executes the app's GraphQL documents with graphql-java against in-memory data seeded
// from radio-data.json (accounts, songs, favourites, requests). Each station has a websocket feed of
// what it plays: requested songs first, then its catalogue in turn, each for its duration (a song second
// lasts millisPerSecond), with listeners (connected clients), requester and the last songs played. The
// album art and avatars are plain placeholder images, one solid colour each, and the streams a short tone.
package stubs.radio

import graphql.ErrorType
import graphql.GraphQL
import graphql.GraphQLError
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerParameters
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

@Serializable
class Descriptor(val name: String? = null, val nameRomaji: String? = null, val image: String? = null)

@Serializable
class SongData(
    val id: Int,
    val title: String? = null,
    val titleRomaji: String? = null,
    val artists: List<Descriptor> = emptyList(),
    val albums: List<Descriptor> = emptyList(),
    val sources: List<Descriptor> = emptyList(),
    val duration: Int,
    val kpop: Boolean = false,
)

@Serializable
class FavoriteData(val song: Int, val createdAt: Long)

@Serializable
class Account(
    val username: String,
    val email: String,
    val password: String,
    val displayName: String? = null,
    val avatar: String? = null,
    val banner: String? = null,
    val mfaCode: String? = null,
    val favorites: MutableList<FavoriteData> = mutableListOf(),
) {
    val uuid: String get() = UUID.nameUUIDFromBytes(username.toByteArray()).toString()
    var requests = 0
}

@Serializable
class RadioData(
    val requestLimit: Int,
    val accounts: MutableList<Account>,
    val songs: MutableList<SongData>,
    /** A running event of a station, by its feed name. */
    val events: Map<String, String> = emptyMap(),
)

class Request(val song: SongData, val requester: Account)

class RadioServer(val data: RadioData = load(), private val millisPerSecond: Long = 1000) : Dispatcher() {
    private val server = MockWebServer().also { it.dispatcher = this }
    private val sessions = mutableMapOf<String, Account>()
    private val awaitingCode = mutableMapOf<String, Account>()

    /** Requested songs of each station (kpop = true / false), in the order they were taken. */
    val queues = mapOf(false to ArrayDeque<Request>(), true to ArrayDeque())

    private val graphQL: GraphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(RadioServer::class.java.getResource("/schema.graphqls")!!.readText()),
            wiring(),
        ),
    ).defaultDataFetcherExceptionHandler(object : DataFetcherExceptionHandler {
        // The service answers with its own message, not the engine's wrapping of it
        override fun handleException(params: DataFetcherExceptionHandlerParameters): CompletableFuture<DataFetcherExceptionHandlerResult> {
            val error = object : GraphQLError {
                override fun getMessage() = params.exception.message ?: params.exception.toString()
                override fun getLocations() = listOfNotNull(params.sourceLocation)
                override fun getErrorType() = ErrorType.DataFetchingException
                override fun getPath() = params.path.toList()
            }
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build())
        }
    }).build()

    @Volatile
    private var stopping = false
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
    val channels = mapOf(false to Channel("jpop", false), true to Channel("kpop", true))

    fun start(port: Int = 0): RadioServer = apply {
        server.start(port)
        channels.values.forEach { it.next() }
    }

    fun stop() {
        timer.shutdownNow()
        stopping = true
        channels.values.forEach { it.drop() }
        repeat(50) { if (channels.values.any { it.listening }) Thread.sleep(100) }
        server.shutdown()
    }

    /** The base address the app's setting points at, ending in '/'. */
    val url: String get() = server.url("/").toString()

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        when {
            request.method == "POST" && request.path == "/graphql" -> graphql(request)
            request.path!!.startsWith("/feeds/") && !stopping -> channels.values.find { it.name == request.path!!.substringAfterLast('/') }
                ?.let { MockResponse().withWebSocketUpgrade(it) } ?: MockResponse().setResponseCode(404)
            // Both stations' paths get the same fixed 30-second WAV, which ends after 30 seconds,
            // unlike a live station stream, which keeps playing that station's own audio.
            request.path!!.startsWith("/streams/") -> MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(STREAM))
            request.path!!.startsWith("/images/") -> MockResponse().setHeader("Content-Type", "image/png")
                .setBody(Buffer().write(placeholder(request.path!!)))
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun graphql(request: RecordedRequest): MockResponse {
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        val variables = (body["variables"] as? JsonObject)?.let { plain(it) as Map<String, Any?> }.orEmpty()
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val input = graphql.ExecutionInput.newExecutionInput(body["query"]!!.jsonPrimitive.content)
            .variables(variables)
            .graphQLContext(listOfNotNull("base" to request.requestUrl.toString().substringBefore("graphql"), token?.let { "token" to it }).toMap())
            .build()
        val result = graphQL.execute(input).toSpecification()
        return MockResponse().setHeader("Content-Type", "application/json").setBody(json(result).toString())
    }

    private fun wiring(): RuntimeWiring = RuntimeWiring.newRuntimeWiring()
        .type("Query") {
            it.dataFetcher("user", DataFetcher<Any?> { env ->
                val name = env.getArgument<String>("username")
                val account = if (name == "@me") signedIn(env) else data.accounts.find { a -> a.username == name }
                account?.let { a -> user(a, env) }
            })
            it.dataFetcher("song", DataFetcher<Any?> { env -> data.songs.find { s -> s.id == env.getArgument<Int>("id") }?.let { s -> song(s, env) } })
            it.dataFetcher("songs", DataFetcher<Any?> { env ->
                val kpop = env.getArgument<Boolean>("kpop")
                val songs = data.songs.filter { s -> kpop == null || s.kpop == kpop }
                page(songs.drop(env.getArgument<Int>("offset")!!).take(env.getArgument<Int>("count")!!).map { s -> song(s, env) }, songs.size, "songs")
            })
        }
        .type("User") {
            it.dataFetcher("favorites", DataFetcher<Any?> { env ->
                val account = data.accounts.first { a -> a.username == env.getSource<Map<String, Any?>>()!!["username"] }
                val kpop = env.getArgument<Boolean>("kpop")
                val favorites = account.favorites.mapNotNull { f ->
                    val song = data.songs.find { s -> s.id == f.song }
                    if (song == null || kpop == null || song.kpop == kpop) {
                        mapOf<String, Any?>("id" to f.song, "song" to song?.let { s -> song(s, env) }, "createdAt" to f.createdAt.toString())
                    } else {
                        null
                    }
                }
                page(favorites.drop(env.getArgument<Int>("offset")!!).take(env.getArgument<Int>("count")!!), favorites.size, "favorites")
            })
        }
        .type("Mutation") {
            it.dataFetcher("login", DataFetcher<Any?> { env ->
                val account = data.accounts.find { a -> a.username == env.getArgument<String>("username") }
                if (account == null || account.password != env.getArgument<String>("password")) {
                    error("Invalid username or password")
                }
                val token = UUID.randomUUID().toString()
                if (account.mfaCode != null) awaitingCode[token] = account else sessions[token] = account
                mapOf<String, Any?>("mfa" to (account.mfaCode != null), "token" to token)
            })
            it.dataFetcher("loginMFA", DataFetcher<Any?> { env ->
                val account = awaitingCode[env.graphQlContext.get<String>("token")] ?: error("No login awaits a code")
                if (account.mfaCode != env.getArgument<String>("token")) error("Invalid code")
                awaitingCode.values.remove(account)
                val token = UUID.randomUUID().toString()
                sessions[token] = account
                mapOf<String, Any?>("mfa" to false, "token" to token)
            })
            it.dataFetcher("register", DataFetcher<Any?> { env ->
                val username = env.getArgument<String>("username")!!
                val email = env.getArgument<String>("email")!!
                val password = env.getArgument<String>("password")!!
                when {
                    data.accounts.any { a -> a.username.equals(username, ignoreCase = true) } -> error("Username already taken")
                    data.accounts.any { a -> a.email.equals(email, ignoreCase = true) } -> error("Email already in use")
                    password.length < 8 -> error("Password must be at least 8 characters long")
                }
                val account = Account(username, email, password, displayName = username)
                data.accounts += account
                user(account, env)
            })
            it.dataFetcher("favoriteSong", DataFetcher<Any?> { env ->
                val account = signedIn(env) ?: error("You must be logged in")
                val id = env.getArgument<Int>("id")!!
                data.songs.find { s -> s.id == id } ?: error("No such song")
                if (!account.favorites.removeAll { f -> f.song == id }) {
                    account.favorites += FavoriteData(id, System.currentTimeMillis())
                }
                mapOf<String, Any?>("id" to id)
            })
            it.dataFetcher("requestSong", DataFetcher<Any?> { env ->
                val account = signedIn(env) ?: error("You must be logged in")
                val kpop = env.getArgument<Boolean>("kpop") ?: false
                val song = data.songs.find { s -> s.id == env.getArgument<Int>("id") && s.kpop == kpop }
                    ?: error("This song is not on this station")
                if (account.requests >= data.requestLimit) error("You have no requests left")
                account.requests++
                queues.getValue(kpop).addLast(Request(song, account))
                mapOf<String, Any?>("id" to song.id)
            })
        }
        .build()

    /** One station: what it plays now and who listens. */
    inner class Channel(val name: String, private val kpop: Boolean) : WebSocketListener() {
        lateinit var current: SongData
        private var requester: Account? = null
        private var startTime = 0L
        private var position = 0
        private val history = ArrayDeque<SongData>()
        private val listeners = CopyOnWriteArrayList<WebSocket>()
        private var change: ScheduledFuture<*>? = null

        /** Moves to the next song now: the first request waiting, else the catalogue's next. */
        fun next() = synchronized(this@RadioServer) {
            if (::current.isInitialized) history.addFirst(current)
            while (history.size > 10) history.removeLast()
            val request = queues.getValue(kpop).removeFirstOrNull()
            val catalogue = data.songs.filter { it.kpop == kpop }
            current = request?.song ?: catalogue[position++ % catalogue.size]
            requester = request?.requester
            startTime = System.currentTimeMillis()
            change?.cancel(false)
            change = timer.schedule(::next, current.duration * millisPerSecond, TimeUnit.MILLISECONDS)
            broadcast()
        }

        val listening: Boolean get() = listeners.isNotEmpty()

        /** Drops every listener's connection, as a server going away does. */
        fun drop() = listeners.forEach { it.close(1001, "Going away") }

        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@RadioServer) {
            listeners += webSocket
            broadcast()
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
            leave(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = leave(webSocket)

        private fun leave(webSocket: WebSocket) = synchronized(this@RadioServer) {
            if (listeners.remove(webSocket)) broadcast()
        }

        private fun broadcast() {
            val message = json(mapOf<String, Any?>(
                "song" to feedSong(current),
                "startTime" to startTime,
                "requester" to requester?.displayName,
                "event" to data.events[name],
                "listeners" to listeners.size,
                "lastPlayed" to history.map(::feedSong),
            )).toString()
            listeners.forEach { it.send(message) }
        }
    }

    private fun feedSong(song: SongData) = mapOf<String, Any?>(
        "id" to song.id,
        "title" to song.title,
        "titleRomaji" to song.titleRomaji,
        "duration" to song.duration,
    ) + listOf("artists" to song.artists, "albums" to song.albums, "sources" to song.sources).map { (key, list) ->
        key to list.map { mapOf<String, Any?>("name" to it.name, "nameRomaji" to it.nameRomaji, "imageUrl" to it.image?.let { image -> url + "images/" + image }) }
    }

    /** A PNG of one solid colour, told apart by the image's name. */
    private fun placeholder(path: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(path.hashCode() and 0xFFFFFF)
            fillRect(0, 0, 64, 64)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun signedIn(env: DataFetchingEnvironment): Account? = sessions[env.graphQlContext.get<String>("token")]

    private fun image(name: String?, env: DataFetchingEnvironment): String? =
        name?.let { env.graphQlContext.get<String>("base") + "images/" + it }

    private fun user(account: Account, env: DataFetchingEnvironment) = mapOf<String, Any?>(
        "uuid" to account.uuid,
        "username" to account.username,
        "displayName" to account.displayName,
        "avatarImage" to image(account.avatar, env),
        "bannerImage" to image(account.banner, env),
    )

    private fun song(song: SongData, env: DataFetchingEnvironment) = mapOf<String, Any?>(
        "id" to song.id,
        "title" to song.title,
        "titleRomaji" to song.titleRomaji,
        "artists" to song.artists.map { descriptor(it, env) },
        "albums" to song.albums.map { descriptor(it, env) },
        "sources" to song.sources.map { descriptor(it, env) },
        "duration" to song.duration,
        "enabled" to true,
    )

    private fun descriptor(d: Descriptor, env: DataFetchingEnvironment) =
        mapOf<String, Any?>("name" to d.name, "nameRomaji" to d.nameRomaji, "image" to image(d.image, env))

    private fun page(items: List<Any?>, count: Int, key: String) = mapOf<String, Any?>(key to items, "count" to count)

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** A station's stream: 30 seconds of a quiet 440 Hz tone, 8 kHz 16-bit mono WAV. */
        val STREAM: ByteArray = run {
            val samples = 8000 * 30
            java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
                putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                put("data".toByteArray()).putInt(samples * 2)
                repeat(samples) { putShort((1000 * Math.sin(2 * Math.PI * 440 * it / 8000)).toInt().toShort()) }
            }.array()
        }

        fun load(): RadioData =
            json.decodeFromString(RadioServer::class.java.getResource("/radio-data.json")!!.readText())

        fun json(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to json(v) })
            is List<*> -> JsonArray(value.map(::json))
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }

        fun plain(element: JsonElement): Any? = when (element) {
            is JsonNull -> null
            is JsonObject -> element.mapValues { plain(it.value) }
            is JsonArray -> element.map(::plain)
            is JsonPrimitive -> when {
                element.isString -> element.content
                element.content == "true" || element.content == "false" -> element.content.toBoolean()
                else -> element.content.toIntOrNull() ?: element.content.toDouble()
            }
        }
    }
}

/** Starts the stand-in on the port given (default 8080), a song second lasting the milliseconds given (default 1000). */
fun main(args: Array<String>) {
    val millisPerSecond = args.getOrNull(1)?.toLong() ?: 1000
    val server = RadioServer(millisPerSecond = millisPerSecond).start(args.firstOrNull()?.toInt() ?: 8080)
    println("Radio service stand-in at ${server.url}")
    Thread.currentThread().join()
}
