/*
 * Column titles per gender, read from a JSON string resource.
 */
package com.lanlatra.novel.sharebean

import app.resource.ids.StringIds
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlatra.basic.app.App

data class BookStoreColumn(val title: String) {
    companion object {
        /**
         * The bookstore's column titles for a gender, from the string resource
         * default_bookstore_column_config (titles by gender).
         */
        fun forGender(gender: Int): List<BookStoreColumn> {
            // Parsed again on every call; nothing is cached.
            val json = App.getContext().getString(StringIds.default_bookstore_column_config)
            val titles: Map<String, List<String>> =
                Gson().fromJson(json, object : TypeToken<Map<String, List<String>>>() {}.type)
            // Keys are gender numbers as strings, so gender 2 reads "2"; a missing key gives an
            // empty list.
            return titles[gender.toString()].orEmpty().map { BookStoreColumn(it) }
        }
    }
}
