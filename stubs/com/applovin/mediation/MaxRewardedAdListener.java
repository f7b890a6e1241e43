// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
