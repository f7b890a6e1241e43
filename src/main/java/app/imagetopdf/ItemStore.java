/*
 * Both fields hold the list object that BaseImageActivity.sharedImages held when this class
 * loaded, so edits through either name reach one list.
 */
package app.imagetopdf;

import java.util.ArrayList;

/**
 * The picked images (ImageItem) in page order, as the edit and sort screens read them: the same list
 * as BaseImageActivity.sharedImages (sortedValue on the selection screen).
 */
public final class ItemStore {
    public static final ArrayList<app.model.ImageItem> selectedItems = BaseImageActivity.sharedImages;

    /** The sort screen's name for the same list. */
    public static final ArrayList<app.model.ImageItem> items = selectedItems;

    private ItemStore() {
    }
}
