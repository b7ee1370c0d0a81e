/*
 * A book summary, Serializable so it fits into Intents and Bundles as one value.
 */
package com.lanlatra.novel.sharebean

import java.io.Serializable

data class SimpleNovelBean(
    val bookId: Long = 0,
    val title: String? = null,
    val cover: String? = null,
    val score: Double = 0.0,
    val author: String? = null,
    val wordNum: Int = 0,
    val category: String? = null
) : Serializable
