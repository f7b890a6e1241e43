/*
 * Forwarding extensions that add no state: the property reads and writes FileRecord's own finished
 * field, and onPageSelected passes the page unchanged to scrollToPage.
 */
package com.test.hftq.reader

import app.scroll.ScalableListLayout
import com.test.hftq.bean.FileRecord

// Members that OfficeReaderActivity reads under other names than their classes declare.

/** FileRecord's finished flag, as the office reader writes it. */
var FileRecord.isFinished: Boolean
    get() = finished
    set(value) {
        finished = value
    }

/** A page chosen in the page dialog: the page view scrolls to it. */
fun ScalableListLayout.onPageSelected(page: Int) {
    scrollToPage(page)
}
