/*
 * Routes clicks from many screens through one View.OnClickListener. kind picks a branch, and
 * target is cast to the type that branch expects, so a mismatched pair throws ClassCastException
 * at click time. Branches dismiss dialogs and sheets, finish activities, clear a text field or a
 * signature board, toggle controls or log details, animate an edit panel open, or launch an
 * activity-result launcher. Any kind without its own branch, such as 2 or 9, falls into the
 * language-picker branch.
 */
package app.files.rename

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import app.docs.AppLog
import app.imagetopdf.BaseImageActivity
import app.imagetopdf.ImageAdapter
import app.imagetopdf.TipFragment
import androidx.activity.result.ActivityResultLauncher
import app.file.check.SplitDialog
import app.pdf.ui.AnimatorEndListener
import app.pdf.ui.ViewResizeListener
import app.photo.optimize.LogViewHolder
import inputdialog.TextInputDialog
import textmode.PageFragment
import app.helpers.BaseBottomSheetFragment
import app.signature.SignatureDialogFragment
import app.textinput.ErrorFragment
import app.pdf.TouchListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.test.hftq.debug.DebugConfigActivity
import com.test.hftq.debug.DebugLogActivity
import com.test.hftq.language.LanguageActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.reader.signature.SignatureDrawingBoard
import com.test.hftq.reader.textmode.TextModeActivity
import com.test.hftq.reader.view.PDFEditView
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import com.test.hftq.tools.split.SplitPreviewActivity
import com.test.hftq.tools.split.SplitSelectFileActivity
import com.test.hftq.tools.split.SplitSelectPageActivity
import com.test.hftq.web.WebActivity
import kotlinx.coroutines.launch

/**
 * target is stored untyped, so each caller must pair it with the matching kind, as
 * ButtonBindCoroutine pairs a ShareFileTask with 0.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as ShareFileTask).dismiss()
            // Kind 1 reports an empty password to an AlphaHolder activity, launches RetryCoroutine
            // in the sheet's lifecycle scope, then dismisses the sheet.
            1 -> {
                val d = target as RenameBottomSheet
                AppLog.e(d.activity.toString())
                val activity = d.activity
                (activity as? AlphaHolder)?.let {
                    AppLog.e(it.toString())
                    it.onPasswordResult("")
                }
                // RetryCoroutine emits an empty string on the same events that
                // FileValidationCoroutine uses for an accepted password.
                d.lifecycleScope.launch { RetryCoroutine(d) }
                d.dismiss()
            }
            3 -> (target as EditText).setText("")
            4 -> {
                val d = target as TextInputDialog
                val ctx = d.activity
                // Only a PDFReaderActivity is told the input is done; with any other host activity
                // the click just closes the dialog.
                when (ctx) {
                    is PDFReaderActivity -> {
                        ctx.onTextInputDone()
                    }
                }
                d.dismiss()
            }
            5 -> {
                val b = target as SignatureDrawingBoard
                b.paths.clear()
                b.invalidate()
            }
            6 -> (target as SignatureDialogFragment).dismissAllowingStateLoss()
            7 -> {
                val c = (target as PageFragment).activity
                (c as? TextModeActivity)?.let { it.setControlsVisible(!it.controlsVisible) }
            }
            8 -> {
                val pdfEditView = target as PDFEditView
                // State 1 is the expanded state.
                if (1 == pdfEditView.collapseState) {
                    pdfEditView.collapse()
                } else {
                    // The panel is marked expanded before the animation starts, so a second click
                    // during the 800 ms run takes the collapse branch.
                    pdfEditView.collapseState = 1
                    val params = pdfEditView.layoutParams
                    // Width runs from collapsedWidth to expandedWidth, each value going to
                    // ViewResizeListener and the end to AnimatorEndListener; the animator is kept
                    // on the view.
                    val animator = ValueAnimator.ofInt(pdfEditView.collapsedWidth, pdfEditView.expandedWidth)
                    val listener = ViewResizeListener(params, pdfEditView, 1)
                    animator.addUpdateListener(listener)
                    animator.duration = 800
                    animator.addListener(AnimatorEndListener(pdfEditView, 1))
                    animator.start()
                    pdfEditView.animator = animator
                }
                // This runs in both branches and drops any pending collapseRunnable from the
                // view's queue.
                pdfEditView.removeCallbacks(pdfEditView.collapseRunnable)
            }
            10 -> (target as SplitDialog).dismiss()
            11 -> (target as TipFragment).dismissAllowingStateLoss()
            12 -> (target as ITPSelectActivity).finish()
            13 -> (target as ImageAdapter).onDeleteRequested.invoke()
            14 -> (target as SplitPreviewActivity).finish()
            15 -> (target as SplitSelectFileActivity).finish()
            16 -> (target as SplitSelectPageActivity).finish()
            19 -> (target as ErrorFragment).onIconClicked()
            21 -> (target as BaseBottomSheetFragment).dismissAllowingStateLoss()
            22 -> (target as WebActivity).finish()
            23 -> (target as DebugConfigActivity).finish()
            24 -> (target as DebugLogActivity).finish()
            25 -> {
                val b = target as LogViewHolder
                // A details view that is INVISIBLE also becomes VISIBLE here.
                b.detailsView.visibility = if (b.detailsView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // The launcher is cast unchecked and launched with null as its input.
            28 -> (target as ActivityResultLauncher<Any?>).launch(null)
            else -> {
                val b = target as LanguageActivity
                // Locales are compared as language-tag strings. Only a difference sets RESULT_OK
                // and applies the new locales, and the activity finishes in both cases.
                if (b.currentLanguage != AppCompatDelegate.getApplicationLocales().toLanguageTags()) {
                    b.setResult(Activity.RESULT_OK)
                    val selectedLocale = LocaleListCompat.forLanguageTags(b.currentLanguage)
                    AppCompatDelegate.setApplicationLocales(selectedLocale)
                }
                b.finish()
            }
        }
    }
}
