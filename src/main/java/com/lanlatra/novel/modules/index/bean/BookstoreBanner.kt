/*
 * One server banner; a missing image stays null.
 */
package com.lanlatra.novel.modules.index.bean

data class BookstoreBanner(val image: String? = null)
