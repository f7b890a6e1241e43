/*
 * Holds the suspended state of RewardedAdController.awaitPendingAd, whose progress is kept in
 * label, helper and startTime. l stores the resumed value in result, sets label's top bit and
 * re-enters awaitPendingAd with this object.
 */
package app.ads;

import Ha.c_2;

public final class RewardedLoadContinuation extends c_2 {
    public Object result;
    public final RewardedAdController controller;
    public int label;
    public RewardedAdController helper;
    public long startTime;

    public RewardedLoadContinuation(RewardedAdController rewardedAdController, c_2 continuation) {
        super(continuation);
        this.controller = rewardedAdController;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitPendingAd(this);
    }
}
