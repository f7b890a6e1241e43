package com.test.hftq.splash;

public final class ViewXlsActivity extends SplashActivity {
}
