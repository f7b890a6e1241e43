/*
 * A default method routes PageNumberUpdater's setActionIndex to updatePageNumber, so implementers
 * supply only updatePageNumber.
 */
package app.pages;

import ui.PageNumberUpdater;

/**
 * The PDF reader as the edit bar's host: setActionIndex(index) is its updatePageNumber(index),
 * which switches the reader into that edit mode (EditModeTask).
 */
public interface PageCallback extends PageNumberUpdater {
    void updatePageNumber(int page);

    @Override
    default void setActionIndex(int index) {
        updatePageNumber(index);
    }
}
