/*
 * Extensions that return a lazy view lookup by id for a View, ViewFinder, Activity, ViewContainer
 * or Dialog. The lookup runs on first access and is then cached. NONE mode takes no lock, so first
 * access belongs on one thread.
 */
package app.viewbinding

import android.app.Activity
import android.app.Dialog
import android.view.View

import app.common.util.ViewFinder

import app.common.ui.ViewContainer

fun <V : View> View.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById(id) }

fun <V : View> ViewFinder.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findView(id) }

fun <V : View> Activity.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById(id) }

/**
 * Looks up from getContentView() at first access, so the content view must exist by then.
 */
fun <V : View> ViewContainer.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { getContentView().findViewById(id) }

fun <V : View> Dialog.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById(id) }
