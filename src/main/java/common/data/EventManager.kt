/*
 * One process-wide store and dispatcher of values, keyed by exact class.
 */
package common.data

/**
 * Publishes app-wide values by type. The last value of each type is kept, so a sticky listener
 * hears the current one as it registers.
 */
class EventManager private constructor() {

	fun interface Listener<T> {
		fun onPrefChanged(data: T?)
	}

	private val listeners = HashMap<Class<*>, MutableList<Listener<*>>>()
	private val values = HashMap<Class<*>, Any>()

	fun <T> register(type: Class<T>, listener: Listener<T>, sticky: Boolean) {
		listeners.getOrPut(type) { ArrayList() }.add(listener)
		if (sticky) {
			// getSticky returns null before any post, so a sticky listener may first hear null.
			listener.onPrefChanged(getSticky(type))
		}
	}

	fun <T> unregister(type: Class<T>, listener: Listener<T>) {
		listeners[type]?.remove(listener)
	}

	fun <T> getSticky(type: Class<T>): T? = type.cast(values[type])

	@Suppress("UNCHECKED_CAST")
	fun <T : Any> post(value: T) {
		// Keyed by runtime class, so a subclass value reaches only its own class's listeners.
		values[value.javaClass] = value
		// Copying first lets a listener unregister while it is being told.
		listeners[value.javaClass]?.toList()?.forEach { (it as Listener<T>).onPrefChanged(value) }
	}

	companion object {
		private val instance = EventManager()

		@JvmStatic
		fun instance(): EventManager = instance
	}
}
