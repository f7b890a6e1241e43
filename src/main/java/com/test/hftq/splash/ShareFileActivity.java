/*
 * Runs the inherited splash flow unchanged under its own activity class.
 */
package com.test.hftq.splash;

public final class ShareFileActivity extends SplashActivity {
}
