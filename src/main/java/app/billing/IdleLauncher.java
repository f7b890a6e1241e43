/*
 * Idle handler that passes BillingReconnector.billingReconnector() to Ya.z_2.q with S_2.b once its
 * message queue goes idle.
 */
package app.billing;

import Ya.S_2;

import android.os.MessageQueue;

public final class IdleLauncher implements MessageQueue.IdleHandler {
    public static final IdleLauncher INSTANCE = new IdleLauncher();

    @Override
    public final boolean queueIdle() {
        Ya.z_2.q(S_2.b, null, 0, BillingReconnector.billingReconnector(), 3);
        // Returning false removes the handler, so it runs only on the first idle.
        return false;
    }
}
