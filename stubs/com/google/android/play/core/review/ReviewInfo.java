// Stand-in for Play In-App Review (com.google.android.play.core.review), not the real library: the
// ticket that requestReviewFlow hands out for launchReviewFlow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
    ReviewInfo() {
    }
}
