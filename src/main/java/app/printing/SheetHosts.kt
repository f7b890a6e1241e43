package app.printing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** The file sheet (FileDetailDialog) as PrintOrConvertListener and CompressRouteFlow name it. */
typealias ShareFileTask = app.helpers.BaseBottomSheetFragment

/** The activity the sheet is shown over, or null once it is detached. */
fun Fragment.activityContext(): FragmentActivity? = activity

/** The fragment manager the sheet was shown with, for the sheet it opens next. */
fun Fragment.fragmentManager(): FragmentManager = parentFragmentManager
