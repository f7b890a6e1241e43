/*
 * Callback for a PageItem that carries a payload whose type depends on mode: a Boolean for mode 0
 * and a List for any other mode. Both branches do nothing once the item is cancelled, and
 * otherwise reach the controller held by the item's owner.
 */
package app.task;

import java.util.List;

public final class GuardedRunnable implements Runnable
{
    public final PageItem owner;
    public final Object payload;
    public final int mode;

    public GuardedRunnable(PageItem paramPageItem, Object paramObject, int mode)
    {
        this.mode = mode;
        owner = paramPageItem;
        payload = paramObject;
    }

    @Override
    public void run()
    {
        switch (mode)
        {
            case 0:
                if (!owner.cancelled)
                {
                    Object controller = owner.owner.controller;
                    ((Boolean) payload).getClass();
                    controller.getClass();
                }
                break;
            default:
                if (!owner.cancelled)
                {
                    Object controller = owner.owner.controller;
                    // A payload that is not a List makes this cast throw ClassCastException.
                    List<?> items = (List<?>) payload;
                    controller.getClass();
                }
                break;
        }
    }
}
