package com.test.hftq.tools.split

import kotlin.reflect.KProperty

/**
 * Lets a property delegate to AppUtils.createLazy's Lazy (Ba.l_2, a kotlin.Lazy of Object) with
 * the property's own type.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline operator fun <T> Ba.l_2.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
