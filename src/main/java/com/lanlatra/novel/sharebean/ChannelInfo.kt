/*
 * getInstance builds a new value each call; as data classes, two values with the same channel
 * compare equal.
 */
package com.lanlatra.novel.sharebean

import app.res.R
import com.lanlatra.basic.app.App

/**
 * The channel this build is distributed through (string resource channel).
 */
data class ChannelInfo(val channel: String) {
    companion object {
        @JvmStatic
        fun getInstance() = ChannelInfo(App.getContext().getString(R.string.channel))
    }
}
