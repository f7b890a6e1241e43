package app.ui.listeners;

/** The name ToolsSuccessActivity gives the rate guide sheet (RateGuideFragment). */
public final class RateGuideDialog extends RateGuideFragment {
}
