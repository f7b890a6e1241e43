/*
 * Base class whose single Object field, target, holds a different collaborator depending on the
 * constructor used: a MeasurementService, an Operator, a bounded ArrayDeque of PoolEntry objects,
 * a TaskRunner or a LoaderSource. Each method casts target to the type it expects. An instance may
 * therefore only be used through the methods that match how it was built, and any other call fails
 * with ClassCastException. kind records that choice and selects both the toString format and the
 * branch taken by the int constructor.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.Hc;
import com.google.android.gms.internal.ads.td;

import chartable.CharTable;
import config.RemoteConfig;
import expression.Expression;
import expression.Operator;
import messages.Messages;
import modelload.Loader;
import modelload.LoaderFactory;
import modelload.LoaderRegistry;
import modelload.LoaderSource;
import modelload.SourceLoader;
import platform.StatusMonitor;
import pool.PoolEntry;
import preconditions.Checks;

import java.util.ArrayDeque;

public abstract class AbstractComponent implements ServiceProvider, LoaderFactory, Expression {
    /**
     * Fixed at construction. It is 0 for the MeasurementService constructor, and 5 makes toString
     * print the Operator symbol.
     */
    public final int kind;
    public Object target;

    public AbstractComponent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public AbstractComponent(MeasurementService service) {
        this.kind = 0;
        Checks.checkNotNull(service);
        this.target = service;
    }

    // Applies the operator held in target to a comparison result.
    public boolean evaluateComparison(int left) {
        Operator operator = (Operator) this.target;
        // Cases 0 and 1 both test for equality with zero, 2 tests for not-equal, and 3 to 6
        // compare left with zero as <=, <, > and >=. For example, type 4 with left -3 returns
        // true.
        switch (operator.type) {
            case 0: {
                if (left == 0) {
                    return true;
                }
                return false;
            }
            case 1: {
                if (left == 0) {
                    return true;
                }
                return false;
            }
            case 2: {
                if (left != 0) {
                    return true;
                }
                return false;
            }
            case 3: {
                if (left <= 0) {
                    return true;
                }
                return false;
            }
            case 4: {
                if (left < 0) {
                    return true;
                }
                return false;
            }
            case 5: {
                if (left > 0) {
                    return true;
                }
                return false;
            }
            case 6: {
                if (left >= 0) {
                    return true;
                }
                return false;
            }
            default:
                // Any other operator type is not a comparison, so the message names its symbol.
                throw new RuntimeException(Messages.concat(new StringBuilder("Cannot call boolean evaluate on non-equality operator '"),
                        (String) operator.symbol, "'"));
        }
    }

    public void flushPending() {
        // Requires target to be a MeasurementService. Apart from passing its event store to
        // ensureComponent, the only effect is that store's checkOnThread call.
        EventStore eventStore = ((MeasurementService) this.target).eventStore;
        MeasurementService.ensureComponent(eventStore);
        eventStore.checkOnThread();
    }

    public RemoteConfig getRemoteConfig() {
        return td.a.a((TaskRunner) this.target);
    }

    @Override
    public Scheduler getScheduler() {
        throw null;
    }

    @Override
    public EventStore getEventStore() {
        throw null;
    }

    @Override
    public StatusMonitor getStatusMonitor() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public Logger getLogger() {
        throw null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5: {
                StringBuffer stringBuffer = new StringBuffer(64);
                stringBuffer.append(this.getClass().getName());
                stringBuffer.append(" [");
                // The class name and a space come first, then the symbol followed directly by
                // getDetails() inside brackets. For example, symbol '+' and details 'x' give 'Name
                // [+x]'.
                stringBuffer.append((String) ((Operator) this.target).symbol);
                stringBuffer.append(this.getDetails());
                stringBuffer.append("]");
                return stringBuffer.toString();
            }
        }
        // Every kind except 5 falls back to the default identity string.
        return super.toString();
    }

    public void enqueue(PoolEntry entry) {
        ArrayDeque<PoolEntry> arrayDeque = (ArrayDeque) this.target;
        // The deque holds at most 20 entries, and once it is full further entries are dropped
        // without notice.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(entry);
        }
    }

    @Override
    public Loader createLoader(LoaderRegistry registry) {
        // Requires target to be a LoaderSource.
        return new SourceLoader((LoaderSource) this.target, 2);
    }

    public abstract void reset();

    public abstract void process(Hc object);

    public abstract String getDetails();

    public abstract String getTag();

    public AbstractComponent(int kind) {
        this.kind = kind;
        // Kind 3 stores a TaskRunner bound to this instance and then falls through to case 4,
        // which does nothing. Kind 4 therefore leaves target null, and every other kind gets the
        // 20-slot deque that enqueue expects.
        switch (kind) {
            default: {
                char[] chars = CharTable.chars;
                this.target = new ArrayDeque(20);
                return;
            }
            case 3: {
                this.target = new TaskRunner(this, 21);
            }
            case 4:
        }
    }
}
