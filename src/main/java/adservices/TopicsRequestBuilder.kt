// Bridge: TopicsRequestBuilder makes the platform's GetTopicsRequest.Builder for TopicsSource.kt (a copy of
// androidx.privacysandbox's TopicsManagerImplCommon); DirectExecutor is the executor that runs the platform's
// callback on the calling thread. They hand on to the platform (the first commit names them so).
package adservices

import android.adservices.topics.GetTopicsRequest
import java.util.concurrent.Executor

/**
 * Together these give the request code a platform GetTopicsRequest.Builder that carries only the
 * platform's own defaults.
 */
object TopicsRequestBuilder {
    /**
     * Each call makes a fresh builder, so no two requests share one.
     */
    fun newBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    /** The builder as it is: the copy sets nothing on it. */
    fun configure(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder = builder
}

class DirectExecutor(private val kind: Int) : Executor {
    /**
     * Runs the command synchronously on whichever thread calls execute, so a platform callback is
     * handled on the thread that delivers it. An exception from the command reaches that caller.
     */
    override fun execute(command: Runnable) = command.run()
}
