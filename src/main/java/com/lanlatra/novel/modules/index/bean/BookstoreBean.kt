package com.lanlatra.novel.modules.index.bean

import com.lanlatra.novel.sharebean.SimpleNovelBean

/**
 * One gender's bookstore page as the server sends it.
 */
data class BookstoreBean(
    val banners: List<BookstoreBanner>? = null,
    val recommendsNovel: List<SimpleNovelBean>? = null,
    val newNovel: List<SimpleNovelBean>? = null,
    val classicNovel: List<SimpleNovelBean>? = null,
    val heatNovel: List<SimpleNovelBean>? = null,
    val heatTags: List<IndexBookStoreTag>? = null
)
