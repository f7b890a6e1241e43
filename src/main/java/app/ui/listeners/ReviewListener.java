package app.ui.listeners;

/** The name ToolsSuccessActivity gives ReviewRequester (the screen that starts the in-app review). */
public interface ReviewListener extends ReviewRequester {
}
