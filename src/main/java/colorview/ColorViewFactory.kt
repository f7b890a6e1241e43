package colorview

/**
 * app.ui2.AppUtils.ColorAndroidView's name for the app's merged view-factory lambda app.convert.AdPreviewLambda:
 * ColorViewFactory(style, 1) builds a SmallNativeAdContainer styled with style for the given Context.
 */
typealias ColorViewFactory = app.convert.AdPreviewLambda
