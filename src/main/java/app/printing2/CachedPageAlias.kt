package app.printing2

/** The file sheet (FileListFragment, a bottom sheet) as CompressLaunchJob and PrintOrCompressJob name it. */
typealias CachedPage = app.helpers.BaseBottomSheetFragment
