// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: load() hands a
// placeholder rewarded ad to the callback on the main looper (no network); show() puts up a
// closeable full-screen "Ad" screen, and closing it reports the reward (RewardItem: 1 "Reward",
// AdMob's default reward setting) before onAdDismissedFullScreenContent.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.FullScreenPlaceholderAd;
import com.google.android.gms.ads.internal.PlaceholderScreen;

public abstract class RewardedAd extends FullScreenPlaceholderAd {
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "Reward";
        }
    };

    private OnUserEarnedRewardListener rewardListener;

    RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        RewardedAd ad = new RewardedAd() {
        };
        PlaceholderScreen.post(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        this.rewardListener = onUserEarnedRewardListener;
        showPlaceholder(activity);
    }

    @Override
    protected void beforeDismiss() {
        // Rewards on every close, even at once, unlike AdMob, which rewards only once the user has
        // earned it.
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(REWARD);
        }
    }
}
