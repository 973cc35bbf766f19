package me.dorlato.moemoekyun.domain.radio.interactor

import me.dorlato.moemoekyun.client.Station
import me.dorlato.moemoekyun.domain.radio.RadioService

class SetStation(private val radioService: RadioService) {
    /** The feed, the stream address and the GraphQL calls all follow the station. */
    fun set(station: Station) = radioService.setStation(station)
}
