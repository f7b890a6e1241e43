/*
 * Both classes are long-running collectors for FormViewModel that hand every value to an
 * EmitterLambda over the same view model, so the lambda's kind alone decides what a value does.
 */
package app.convert

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation

/**
 * The first of FormViewModel's two jobs: the view model's input (inputText, the file's path, and
 * selectedIndex, the source type) as (path, source) pairs go to EmitterLambda kind 0, which runs the
 * upload (CompressJob) for each. An empty path (the starting state) starts nothing. completion is the
 * unused continuation of the compiled lambda's constructor.
 */
class RemoteStateCombiner(
    private val viewModel: FormViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits whenever either input changes, so changing only the source with a path set
        // runs the upload again: path "a.docx" with source 5, then 6, gives two pairs. A
        // non-String path counts as empty.
        @Suppress("UNCHECKED_CAST")
        combine(viewModel.inputText, viewModel.selectedIndex) { path, source -> Pair(path, source) }
            .filter { (it.first as? String).orEmpty().isNotEmpty() }
            .collect(EmitterLambda(viewModel, 0) as FlowCollector<Pair<Any?, Any?>>)
    }
}

/**
 * The second of FormViewModel's two jobs: each request the convert client starts (Unit on
 * Defaults.sharedFlow, StateSubscriber) goes to EmitterLambda kind 1, which moves the view model to
 * step 3 (uploading). completion is the unused continuation of the compiled lambda's constructor.
 */
class RemoteStateObserver(
    private val viewModel: FormViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each value is handed on as it comes; its content, Unit or not, is not looked at here.
        @Suppress("UNCHECKED_CAST")
        (Defaults.sharedFlow as kotlinx.coroutines.flow.Flow<Any?>).collect(EmitterLambda(viewModel, 1) as FlowCollector<Any?>)
    }
}
