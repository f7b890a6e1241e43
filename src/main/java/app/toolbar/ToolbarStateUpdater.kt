/*
 * Interface only: a reader activity calls these two methods on its toolbar, and the implementing
 * toolbar holds all state.
 */
package app.toolbar

/**
 * A reader toolbar as its activity drives it: updateToolbarState sets the doodle arrows (full or
 * half opacity) and isAnimating tells whether a height animation is running (PDFToolbar).
 */
interface ToolbarStateUpdater {
    fun updateToolbarState(previousScroll: Boolean?, nextScroll: Boolean?)

    fun isAnimating(): Boolean
}
