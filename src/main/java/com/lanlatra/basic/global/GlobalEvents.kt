/*
 * Binds an EventManager listener to a lifecycle.
 */
package com.lanlatra.basic.global

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import common.data.EventManager

/**
 * Listens to the published values of a type until this owner is destroyed.
 */
fun <T> LifecycleOwner.observeGlobal(type: Class<T>, sticky: Boolean = true, listener: EventManager.Listener<T>) {
	// With sticky true the listener hears the current value, possibly null, before this returns.
	EventManager.instance().register(type, listener, sticky)
	lifecycle.addObserver(LifecycleEventObserver { _, event ->
		if (event == Lifecycle.Event.ON_DESTROY) {
			// Only ON_DESTROY unregisters, so the listener still hears posts while stopped.
			EventManager.instance().unregister(type, listener)
		}
	})
}
