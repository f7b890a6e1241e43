package app.splash;

import bb.P_2;
import app.alarm.SwitchingCollector;

/**
 * Forwards collection to the shared collector through a SwitchingCollector whose mode is step + 2
 * for steps 0 to 4 and 7 for any other step. For example, step 1 gives mode 3.
 */
public final class SplashFlowCollector implements bb.d_2 {
    public final int step;
    public final P_2 collector;

    public SplashFlowCollector(P_2 collector, int step) {
        this.step = step;
        this.collector = collector;
    }

    @Override
    public final Object c(bb.e_2 downstreamCollector, Fa.d_2 continuation) {
        switch (this.step) {
            case 0:
                SwitchingCollector lambdaCollector = new SwitchingCollector(downstreamCollector, 2);
                collector.c(lambdaCollector, continuation);
                // Returns COROUTINE_SUSPENDED whatever collector.c returned, so the caller always
                // waits to be resumed through the continuation.
                return Ga.a_2.COROUTINE_SUSPENDED;

            case 1:
                SwitchingCollector lambdaCollector2 = new SwitchingCollector(downstreamCollector, 3);
                collector.c(lambdaCollector2, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            case 2:
                SwitchingCollector lambdaCollector3 = new SwitchingCollector(downstreamCollector, 4);
                collector.c(lambdaCollector3, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            case 3:
                SwitchingCollector lambdaCollector4 = new SwitchingCollector(downstreamCollector, 5);
                collector.c(lambdaCollector4, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            case 4:
                SwitchingCollector lambdaCollector5 = new SwitchingCollector(downstreamCollector, 6);
                collector.c(lambdaCollector5, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            default:
                SwitchingCollector lambdaCollector6 = new SwitchingCollector(downstreamCollector, 7);
                collector.c(lambdaCollector6, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;
        }
    }
}
