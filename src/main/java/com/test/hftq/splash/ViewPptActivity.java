package com.test.hftq.splash;

public final class ViewPptActivity extends SplashActivity {
}
