package app.helpers

// The extension-call form of BaseActivity's two loading-dialog actions (activity.scheduleResumeAction()),
// beside LoadingActions' function form; both hand on to BaseActivity's statics.

/** Shows the loading dialog now, or on the next resume (BaseActivity.scheduleResumeAction). */
fun BaseActivity.scheduleResumeAction() = BaseActivity.scheduleResumeAction(this)

/** Hides the loading dialog and clears the pending flag (BaseActivity.dismissSplash). */
fun BaseActivity.dismissSplash() = BaseActivity.dismissSplash(this)
