package app.ui.layout

import android.content.Context
import android.view.View
import app.ui.node.Owner

private class LayoutNodeFactory(
    private val context: Context,
    private val content: Callback,
    private val modifier: ModifierHolder,
    private val snapshotManager: MeasurePolicyHolder,
    private val lifecycle: Int,
    private val owner: View
) {
    fun createLayoutNode(): LayoutNode {
        // Each call builds a new RenderHandler and keeps only its layoutNode. The owner View must
        // also be an Owner, or the cast throws.
        return RenderHandler(
            context,
            content,
            modifier,
            snapshotManager,
            lifecycle,
            owner as Owner
        ).layoutNode
    }
}
