// Stand-in for Play In-App Review (com.google.android.play.core.review), not the real library: there
// is no Play Store here, so the review flow completes successfully at once and shows nothing (as the
// real flow does when Google Play decides not to show the review card). Calls are logged under the
// tag "ReviewManager".
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                Log.i("ReviewManager", "requestReviewFlow (stand-in: no Play Store)");
                return Tasks.forResult(new ReviewInfo() {
                });
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                Log.i("ReviewManager", "launchReviewFlow: completes with no UI (stand-in)");
                return Tasks.forResult(null);
            }
        };
    }
}
