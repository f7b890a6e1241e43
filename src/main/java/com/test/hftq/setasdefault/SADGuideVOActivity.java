/*
 * Adds nothing of its own; all behavior comes from SADGuideActivity.
 */
package com.test.hftq.setasdefault;

public final class SADGuideVOActivity extends SADGuideActivity {
}
