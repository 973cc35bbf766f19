package me.dorlato.moemoekyun.client

/**
 * The radio's two stations; the GraphQL operations tell them apart by their kpop flag. The paths of
 * their feed of what is playing and of their stream are below the service's base address.
 */
enum class Station(val feedPath: String, val streamPath: String) {
    JPOP("feeds/jpop", "streams/jpop"),
    KPOP("feeds/kpop", "streams/kpop"),
    ;

    val kpop: Boolean get() = this == KPOP
}
