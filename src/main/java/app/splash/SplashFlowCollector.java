/*
 * Flow that wraps a MutableStateFlow and, when collected, subscribes a SwitchingCollector that
 * forwards to the downstream collector. step picks the SwitchingCollector mode. collect always
 * returns COROUTINE_SUSPENDED rather than the state flow's collect result; collecting a state flow
 * never completes normally, so the caller stays suspended either way.
 */
package app.splash;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.alarm.SwitchingCollector;

public final class SplashFlowCollector implements kotlinx.coroutines.flow.Flow {
    /**
     * Mode selector; SplashIdleHandler builds instances with 0 and 1.
     */
    public final int step;
    public final MutableStateFlow collector;

    public SplashFlowCollector(MutableStateFlow collector, int step) {
        this.step = step;
        this.collector = collector;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector downstreamCollector, kotlin.coroutines.Continuation continuation) {
        // Steps 0 to 4 map to modes 2 to 6 (mode = step + 2); any other step, such as 5 or -1,
        // uses mode 7. Example: step 1 gives SwitchingCollector(downstream, 3).
        switch (this.step) {
            case 0:
                SwitchingCollector lambdaCollector = new SwitchingCollector(downstreamCollector, 2);
                collector.collect(lambdaCollector, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            case 1:
                SwitchingCollector lambdaCollector2 = new SwitchingCollector(downstreamCollector, 3);
                collector.collect(lambdaCollector2, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            case 2:
                SwitchingCollector lambdaCollector3 = new SwitchingCollector(downstreamCollector, 4);
                collector.collect(lambdaCollector3, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            case 3:
                SwitchingCollector lambdaCollector4 = new SwitchingCollector(downstreamCollector, 5);
                collector.collect(lambdaCollector4, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            case 4:
                SwitchingCollector lambdaCollector5 = new SwitchingCollector(downstreamCollector, 6);
                collector.collect(lambdaCollector5, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;

            default:
                SwitchingCollector lambdaCollector6 = new SwitchingCollector(downstreamCollector, 7);
                collector.collect(lambdaCollector6, continuation);
                return Ga.a_2.COROUTINE_SUSPENDED;
        }
    }
}
