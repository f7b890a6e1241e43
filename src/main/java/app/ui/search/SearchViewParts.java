// Bridge: the SearchView parts that the first commit reads as SearchView's private fields under R8's
// names (z = mDropDownAnchor, t = mSearchPlate, r = mSearchSrcTextView); it finds the same views the
// real SearchView holds, by the ids AppCompat's SearchView layout gives them.
package app.ui.search;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

/**
 * Finds SearchView's inner views by their AppCompat layout ids, so callers reach them without
 * touching SearchView's private fields.
 */
public final class SearchViewParts {
    private SearchViewParts() {
    }

    /** mSearchSrcTextView: the query text field (R.id.search_src_text). */
    public static AutoCompleteTextView searchSrcTextView(SearchView searchView) {
        // dropDownAnchor calls this first, so it relies on the text field being present in the
        // SearchView's layout.
        return searchView.findViewById(androidx.appcompat.R.id.search_src_text);
    }

    /** mSearchPlate: the frame around the query field (R.id.search_plate). */
    public static View searchPlate(SearchView searchView) {
        return searchView.findViewById(androidx.appcompat.R.id.search_plate);
    }

    /** mDropDownAnchor: the view the suggestions drop-down is anchored to (the text field's anchor id). */
    public static View dropDownAnchor(SearchView searchView) {
        // The lookup takes two steps. The text field supplies the anchor's id, and that id is then
        // searched for inside the same SearchView. If the id is unset or names no view inside it,
        // the result is null.
        return searchView.findViewById(searchSrcTextView(searchView).getDropDownAnchor());
    }
}
