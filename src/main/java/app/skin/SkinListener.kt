/*
 * Callback that SimpleSkinManager.setSkin calls with the new skin name.
 */
package app.skin

interface SkinListener {
    fun onSkinChanged(skinName: String)
}
