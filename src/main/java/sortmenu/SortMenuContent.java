/*
 * Composable lambda body for the type popup. On each recomposition it either skips, or draws
 * UiUtils.showFileTypeRow with the shared selectedType flow and the menuShown state. The row is
 * handed both, so the selection and the popup's visibility are read and changed there, not in this
 * class.
 */
package sortmenu;

import androidx.compose.runtime.MutableState;

import app.ui.UiUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The content of the home screen header's type menu (a popup): the file-type list of
 * UiUtils.showFileTypeRow over the selected type, which closes the menu (menuShown false) when a type
 * is picked. kind is the merged class's selector; only the header's popup uses this class.
 */
public final class SortMenuContent implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final MutableStateFlow selectedType;
    public final int kind;
    public final MutableState menuShown;

    public SortMenuContent(MutableStateFlow selectedType, int kind, MutableState menuShown) {
        this.selectedType = selectedType;
        this.kind = kind;
        this.menuShown = menuShown;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // Low two bits 2: nothing this lambda reads has changed, so the composer may skip it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiUtils.showFileTypeRow(selectedType, menuShown, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
