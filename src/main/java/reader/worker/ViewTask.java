/*
 * Runnable that MainHandler kind 0 posts at load start and end. Mode 0 schedules a resume action
 * on the controller's activity, and other modes dismiss the progress display.
 */
package reader.worker;

import app.helpers.BaseActivity;

public final class ViewTask implements Runnable {
    public final int mode;
    public final MainHandler handler;

    public ViewTask(MainHandler handler, int i) {
        this.mode = i;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BaseActivity.scheduleResumeAction(((ReaderPresenter) this.handler.target).controller.activity);
                return;
            default:
                ((ReaderPresenter) this.handler.target).dismissProgress();
                return;
        }
    }
}
