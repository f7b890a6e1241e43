// The Kotlin code imports BaseActivity's two loading-dialog actions as top-level functions
// (app.helpers.scheduleResumeAction / dismissSplash); these hand on to BaseActivity's statics.
@file:JvmName("LoadingActions")

package app.helpers

/** Shows the loading dialog now, or on the next resume (BaseActivity.scheduleResumeAction). */
fun scheduleResumeAction(activity: BaseActivity) = BaseActivity.scheduleResumeAction(activity)

/** Hides the loading dialog and clears the pending flag (BaseActivity.dismissSplash). */
fun dismissSplash(activity: BaseActivity) = BaseActivity.dismissSplash(activity)
