/*
 * Draws a quality label, a 1-100 slider and, when one is present, the recompressed photo with its
 * size. The screen only reads the two state flows and only writes to events. The slider therefore
 * shows qualityFlow's value rather than its own, and it moves only when something updates that
 * flow.
 */
package com.test.hftq.debug

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * DebugOptimizePhotoActivity's screen (ActivityActionContent kind 7 and up): the JPEG quality
 * ([qualityFlow]) with a slider whose values go out on [events] (TaskDispatcher kind 9 sets the
 * quality, which recompresses the photo), and the recompressed photo of [scaleFlow]
 * (quality, bitmap or null).
 */
@Composable
fun OptimizePhotoScreen(qualityFlow: MutableStateFlow<*>, scaleFlow: MutableStateFlow<*>, events: MutableSharedFlow<*>) {
    val scope = rememberCoroutineScope()
    val quality by qualityFlow.collectAsState()
    val scaled by scaleFlow.collectAsState()
    // A null or non-number state shows 100; a Float of 55.7 shows as 55 because toInt truncates.
    val current = (quality as? Number)?.toInt() ?: 100
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Quality: $current")
        Slider(
            value = current.toFloat(),
            onValueChange = { value ->
                @Suppress("UNCHECKED_CAST")
                scope.launch { (events as MutableSharedFlow<Any?>).emit(value.toInt()) }
            },
            valueRange = 1f..100f,
        )
        // Only a Pair whose second part is a Bitmap shows anything; any other value hides both the
        // size line and the image.
        val bitmap = (scaled as? Pair<*, *>)?.second as? Bitmap
        if (bitmap != null) {
            // shr 10 divides by 1024, rounding down: a 1000 x 800 ARGB_8888 bitmap is 3,200,000
            // bytes, shown as 3125 KiB.
            Text("${bitmap.width} x ${bitmap.height}, ${bitmap.byteCount shr 10} KiB in memory")
            Image(bitmap.asImageBitmap(), "", Modifier.fillMaxWidth())
        }
    }
}
