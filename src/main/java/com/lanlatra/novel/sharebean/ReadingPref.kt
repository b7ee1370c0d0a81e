package com.lanlatra.novel.sharebean

/**
 * The reader's preference; gender 2 is female.
 */
data class ReadingPref(val gender: Int)
