package app.files.rename

/** The password sheet (RenameDialogFragment, a bottom sheet) as ButtonBindCoroutine and ClickDispatcher name it. */
typealias ShareFileTask = app.helpers.BaseBottomSheetFragment
