/*
 * Suspends the caller until the continuation passed to h1_2.D resumes.
 */
package app.billing

import com.google.android.gms.internal.measurement.h1_2
import kotlin.coroutines.suspendCoroutine

suspend fun awaitConnection() = suspendCoroutine<Unit?> { h1_2.D(it, null) }
