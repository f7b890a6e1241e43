/*
 * A plain mutable holder, so nothing here checks that page and index agree with matches.
 */
package app.search;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One text search of the PDF viewer (SearchHandler): the query, the match starts per page (page ->
 * list of character indexes; pages without matches have no entry) and the selected match (page,
 * index in that page's list).
 */
public final class SearchState {
    public String query;
    public ConcurrentHashMap matches;
    public int page;
    /**
     * Valid only while it is below the size of the list that matches holds for page.
     */
    public int index;
}
