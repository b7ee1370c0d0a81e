/*
 * Reading time that stores itself under reader_read_time.
 */
package com.lanlatra.novel.sharebean

import app.storage.KeyValueStore

/**
 * The reader's reading time as the reader part publishes it.
 */
data class ReaderInfo(val readTime: Long) {
    /**
     * Keeps the reading time in the app's store.
     */
    fun update() {
        // Overwrites the previous value; KeyValueStore applies the write in the background.
        KeyValueStore.instance.put("reader_read_time", readTime)
    }
}
