// Bridge helper for com.bumptech.glide.c_2: Modifier.shadow, whose JVM name Java cannot use. It hands on to the real library.
@file:JvmName("c_2Compose")

package com.bumptech.glide

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Takes a plain float and turns it into Dp here, so Java callers never need to build a Dp value
 * themselves.
 */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
