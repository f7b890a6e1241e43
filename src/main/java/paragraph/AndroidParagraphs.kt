// Bridge: paragraph.AndroidParagraphs builds the real androidx.compose.ui.text.AndroidParagraph through the
// library's public Paragraph(intrinsics, constraints, maxLines, overflow) factory, since its constructor takes
// value classes (TextOverflow, Constraints) that Java can't pass (the first commit builds it as
// new AndroidParagraph(intrinsics, maxLines, ellipsis, constraints)).
@file:JvmName("AndroidParagraphs")

package paragraph

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/** The Android paragraph of intrinsics, maxLines, ellipsis ? Ellipsis : Clip and the packed constraints. */
fun create(intrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): Paragraph =
    Paragraph(intrinsics, Constraints(constraints), maxLines, if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip)
