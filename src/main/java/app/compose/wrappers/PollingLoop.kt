/*
 * Runs an endless animation cycle in which two dots bounce in parallel, then the progress value
 * sweeps from 0 to step and pauses for one second before the next pass. The loop has no exit
 * condition, so it runs until its coroutine is cancelled or a call throws.
 */
package app.compose.wrappers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 循环播放的脉冲与进度动画
 *
 * 核心逻辑：
 * 1. 两个圆点并行弹跳一次（放大后回到 1.0），等待两者结束。
 * 2. 进度动画从 0 过渡到 step，然后停顿 1 秒，再重新开始。
 */
suspend fun CoroutineScope.pollingLoop(
    progress: Animatable<Float, *>,      // 进度动画控制器
    step: Int,                          // 进度动画的目标值
    flowA: Animatable<Float, *>,         // 圆点A的弹跳动画
    flowB: Animatable<Float, *>          // 圆点B的弹跳动画
) {
    while (true) {
        // 1. 两个圆点同时弹跳
        val jobA = async(Dispatchers.Default) {
            flowA.animateTo(1.05f, w.D_2(tween(150), 2, 0))
            flowA.animateTo(1.0f, tween(150))
        }
        val jobB = async(Dispatchers.Default) {
            flowB.animateTo(1.1f, w.D_2(tween(150), 2, 0))
            flowB.animateTo(1.0f, tween(150))
        }
        // Both bounces must finish before the sweep starts, so the progress sweep never overlaps a
        // dot that is not yet back at 1.0.
        jobA.join(); jobB.await()

        // 2. 进度从 0 重新动画到 step，时长 1000ms
        progress.snapTo(0f)
        progress.animateTo(
            targetValue = step.toFloat(),
            animationSpec = tween(durationMillis = 1000, easing = w.v_2.b)
        )
        delay(1000)
    }
}
