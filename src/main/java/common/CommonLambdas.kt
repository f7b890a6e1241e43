package common

/**
 * app.ui2.AppUtils's name for the app's merged one-argument lambda app.signature.ReusableLambda (kind 11 builds a
 * MediumNativeAdContainer, 12 the sort arrow's graphicsLayer, 13 a BannerAdView, 14 the AndroidView reset).
 */
typealias CommonLambdas = app.signature.ReusableLambda
