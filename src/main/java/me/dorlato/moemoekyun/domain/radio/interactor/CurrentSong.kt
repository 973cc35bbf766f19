/*
 * Only holds a RadioService, public as radioService; it adds no methods.
 */
package me.dorlato.moemoekyun.domain.radio.interactor

import me.dorlato.moemoekyun.domain.radio.RadioService

class CurrentSong(val radioService: RadioService)
