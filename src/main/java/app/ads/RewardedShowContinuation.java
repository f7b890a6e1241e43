/*
 * Holds the suspended state of RewardedAdController.loadAd. l stores the resumed value in value,
 * sets label's top bit and re-enters loadAd with this object and a null activity argument.
 */
package app.ads;

import Ha.c_2;
import app.helpers.BaseActivity;

public final class RewardedShowContinuation extends c_2 {

    public final RewardedAdController controller;
    public BaseActivity activity;
    public Object result;
    public Object value;
    public int label;

    public RewardedShowContinuation(RewardedAdController rewardedAdController, c_2 continuation) {
        super(continuation);
        this.controller = rewardedAdController;
    }

    @Override
    public final Object l(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadAd((BaseActivity) null, this);
    }
}
