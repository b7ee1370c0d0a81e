/*
 * Holds an invite time read by Gson and saves it to the key-value store.
 */
package com.lanlatra.novel.modules.index.bean

import com.google.gson.annotations.JsonAdapter
import com.lanlatra.basic.gson.TimeTypeAdapter

import app.storage.KeyValueStore

data class PopularizeAward(@JsonAdapter(TimeTypeAdapter::class) @JvmField var inviteTime: Long) {
    fun saveInviteTime() {
        // A time of zero is saved as -1. Any other time is multiplied by 1000, so 5 is saved as
        // 5000.
        if (inviteTime == 0L) {
            KeyValueStore.instance.put("invite_award_long", -1)
        } else {
            KeyValueStore.instance.put("invite_award_long", inviteTime * 1000L)
        }
    }
}
