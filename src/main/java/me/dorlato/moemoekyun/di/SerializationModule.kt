/*
 * Builds a JSON decoder that skips keys the serializable classes don't declare.
 */
package me.dorlato.moemoekyun.di

import kotlinx.serialization.json.Json

object SerializationModule {
    fun json() = Json { ignoreUnknownKeys = true }
}
