/*
 * Gives a component the platform context and the shared measurement services it depends on.
 */
package app.core;

import android.content.Context;

import platform.StatusMonitor;

public interface ServiceProvider {
    public StatusMonitor getStatusMonitor();

    public Context getContext();

    public EventStore getEventStore();

    public Logger getLogger();

    public Scheduler getScheduler();
}
