/*
 * Runnable that MainHandler kind 0 posts to finish a document load on the looper thread. Mode 0
 * dismisses progress and applies the loaded result to the presenter. Any other mode dismisses
 * progress and reports the message payload when it is a Throwable.
 */
package reader.worker;

import android.os.Message;

public final class MessageTask implements Runnable {
    public final int mode;
    public final MainHandler handler;
    public final Message message;

    public MessageTask(MainHandler handler, Message message, int i) {
        this.mode = i;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // getClass throws NullPointerException if the controller was cleared between
                // posting and running. The catch then reports that exception, and applyResult is
                // skipped.
                try {
                    ((ReaderPresenter) this.handler.target).controller.getClass();
                    ReaderPresenter owner = (ReaderPresenter) this.handler.target;
                    owner.dismissProgress();
                    ReaderPresenter.applyResult(owner, this.message.obj);
                    return;
                } catch (Exception e3) {
                    ((ReaderPresenter) this.handler.target).binding.logger().report(e3, true);
                    return;
                }
            default:
                ((ReaderPresenter) this.handler.target).dismissProgress();
                // A payload that is not a Throwable is ignored once progress has been dismissed.
                if ((this.message.obj instanceof Throwable)) {
                    ((ReaderPresenter) this.handler.target).binding.logger().report((Throwable) this.message.obj, true);
                    return;
                }
                return;
        }
    }
}
