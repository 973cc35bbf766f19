package me.dorlato.moemoekyun.client

/**
 * The radio's two stations; the GraphQL operations tell them apart by their kpop flag.
 */
enum class Station {
    JPOP,
    KPOP,
    ;

    val kpop: Boolean get() = this == KPOP
}
