@file:JvmName("b_2")
@file:JvmMultifileClass

package o5

import androidx.compose.ui.Modifier
import app.ui2.AppUtils

/** The billing screen's purchase button: the first commit's animated button; a click runs onClick. */
fun b(modifier: Modifier, onClick: Na.a_2, composer: N.o_2, changed: Int) =
    AppUtils.AnimatedActionButton(modifier, onClick, composer, changed)
