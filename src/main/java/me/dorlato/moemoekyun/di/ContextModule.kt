/*
 * Provides the app's package-named shared preferences and a Flow wrapper over them. Each call to
 * flowSharedPreferences builds a new wrapper.
 */
package me.dorlato.moemoekyun.di

import android.content.Context
import android.content.SharedPreferences
import com.fredporciuncula.flow.preferences.FlowSharedPreferences

object ContextModule {
    fun sharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    fun flowSharedPreferences(sharedPreferences: SharedPreferences) = FlowSharedPreferences(sharedPreferences)
}
