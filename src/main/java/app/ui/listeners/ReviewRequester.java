/*
 * Lets the rate guide start a review without knowing the activity's class.
 */
package app.ui.listeners;

/**
 * A screen that can start Play's in-app review flow (ListActivity); the rate guide
 * (RateGuideFragment) asks its activity for it.
 */
public interface ReviewRequester {
    void requestReview();
}
