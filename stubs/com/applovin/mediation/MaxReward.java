// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
