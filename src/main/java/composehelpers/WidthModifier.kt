// Part of the bridge composehelpers.ComposeHelpers: Modifier.width(Dp), which Java cannot name (its JVM
// name is mangled); it hands on to the real library.
@file:JvmName("WidthModifier")

package composehelpers

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.width(gap.dp). */
fun width(modifier: Modifier, gap: Float): Modifier = modifier.width(gap.dp)
