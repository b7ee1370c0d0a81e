/*
 * One heat tag; missing fields read as 0 and null.
 */
package com.lanlatra.novel.modules.index.bean

data class IndexBookStoreTag(val id: Int = 0, val title: String? = null)
