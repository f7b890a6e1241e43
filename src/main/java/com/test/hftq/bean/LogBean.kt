/*
 * Holds one log entry's time, level, tag, message and position text as plain strings.
 */
package com.test.hftq.bean

import androidx.annotation.Keep

@Keep
data class LogBean(
    val time: String,
    val level: String,
    val tag: String,
    val message: String,
    val postion: String) {
}
