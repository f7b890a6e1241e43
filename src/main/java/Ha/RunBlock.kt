// Bridge: runJava/javaBlock/javaAction run a kotlin.coroutines.jvm.internal.SuspendLambda that the first commit's
// Java code builds as a class (its Ha.j and SuspendLambda subclasses, each a real Function2 suspend block) from
// Kotlin; they hand on to the real library (the first commit's Kotlin calls those classes as functions).
@file:JvmName("RunBlock")

package Ha

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [block], a Java-built `suspend CoroutineScope.() -> T` (arity 2: scope, continuation), in the
 * caller's coroutine with a scope of its own, and returns its result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runJava(block: Any): T = coroutineScope { (block as suspend CoroutineScope.() -> T).invoke(this) }

/** [block], a Java-built `suspend CoroutineScope.() -> T`, typed as what withContext/launch take. */
@Suppress("UNCHECKED_CAST")
fun <T> javaBlock(block: Any): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T

/** [block], a Java-built `suspend (T) -> Unit` (arity 2: value, continuation), typed as what collect takes. */
@Suppress("UNCHECKED_CAST")
fun <T> javaAction(block: Any): suspend (T) -> Unit = block as suspend (T) -> Unit
