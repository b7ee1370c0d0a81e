/*
 * One shared instance writing longs to a private preferences file.
 */
package app.storage

import android.content.Context
import com.lanlatra.basic.app.App

/**
 * Values kept in the app's SharedPreferences.
 */
class KeyValueStore private constructor() {

    fun put(key: String, value: Long) {
        // apply returns before the disk write; reads in this process see the value at once.
        App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }

    companion object {
        const val NAME = "key_value_store"

        val instance = KeyValueStore()
    }
}
