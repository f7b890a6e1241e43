package screens

/**
 * app.ui2.AppUtils.FileListItem's name for the app's merged content lambda app.tools.compress.ActivityActionContent:
 * RecordContent(record, 4) draws the favourite icon that follows record.favoriteFlow.
 */
typealias RecordContent = app.tools.compress.ActivityActionContent
