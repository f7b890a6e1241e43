// Bridge: com.test.hftq.base.BaseActivity is the app's app.helpers.BaseActivity; PDFToolbar imports it under
// this name (the first commit names it so).
package com.test.hftq.base

/**
 * An alias, not a subclass: both names denote one class at compile time.
 */
typealias BaseActivity = app.helpers.BaseActivity
