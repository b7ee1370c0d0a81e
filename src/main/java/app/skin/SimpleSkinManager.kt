/*
 * Process-wide skin state.
 */
package app.skin

import android.content.Context

/**
 * The skin in use ("light" or "night"); a change is told to every registered listener.
 */
object SimpleSkinManager {
    private val listeners = ArrayList<SkinListener>()
    private var skinName = "light"

    fun register(context: Context, listener: SkinListener) {
        // A listener added twice hears each change twice.
        listeners.add(listener)
    }

    fun unregister(context: Context, listener: SkinListener) {
        listeners.remove(listener)
    }

    fun getSkinName(): String = skinName

    fun setSkin(name: String) {
        skinName = name
        // Iterating a copy lets a listener unregister during the call; the same name set again
        // still notifies.
        listeners.toList().forEach { it.onSkinChanged(name) }
    }
}
