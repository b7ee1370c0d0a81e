package app.common.util

/**
 * The item at index, or null when index is out of range.
 */
fun <T> List<T>.getItem(index: Int): T? = getOrNull(index)
