/*
 * Callback contract for reporting which page index was selected.
 */
package app.printing;

public interface PageIndexListener {
    void onPageSelected(int pageIndex);
}
