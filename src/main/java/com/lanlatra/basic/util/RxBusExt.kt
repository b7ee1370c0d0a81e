/*
 * Binds a bus registration to the owner's lifecycle.
 */
package com.lanlatra.basic.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.hwangjr.rxbus.Bus

/**
 * Registers the owner's subscriptions until the owner is destroyed.
 */
fun Bus.registerRx(owner: LifecycleOwner) {
	register(owner)
	// Only ON_DESTROY unregisters, so a stopped owner still gets events.
	owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
		if (event == Lifecycle.Event.ON_DESTROY) {
			unregister(owner)
		}
	})
}
