/*
 * Gson adapter for time fields that arrive in mixed forms.
 */
package com.lanlatra.basic.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A time in JSON: a number, or a string holding one. Null or an empty string reads as 0.
 */
class TimeTypeAdapter : TypeAdapter<Long>() {
    override fun write(out: JsonWriter, value: Long?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Long = when (reader.peek()) {
        JsonToken.NULL -> {
            reader.nextNull()
            0L
        }
        // A non-integer string such as "12.5" reads as 0.
        JsonToken.STRING -> reader.nextString().toLongOrNull() ?: 0L
        else -> reader.nextLong()
    }
}
