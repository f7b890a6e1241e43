/*
 * Two-step search contract: take a Session from session(), then call find once per step to reach
 * each next match.
 */
package reader.worker;

/**
 * A document view that can be searched (ReaderPresenter.search): session() gives the search, and
 * find moves the view to the next place the word occurs.
 */
public interface ReaderSearch {
    Session session();

    interface Session {
        /** Returns false when the word is not found. */
        boolean find(String word);
    }
}
