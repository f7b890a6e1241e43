/*
 * An extension on Lifecycle whose only step passes the observer straight to addObserver and
 * returns nothing.
 */
package com.test.hftq.reader.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

// Bridge: Lifecycle.a is androidx.lifecycle.Lifecycle.addObserver; it hands on to the real library (the first
// commit names it so).

/** Lifecycle.addObserver under the name PDFEditView calls. */
fun Lifecycle.a(observer: LifecycleObserver) {
    addObserver(observer)
}
