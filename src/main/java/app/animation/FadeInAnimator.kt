/*
 * Fades a view in by animating alpha from startAlpha to fully opaque over 300 ms at a constant
 * rate.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 渐显动画
 */
class FadeInAnimator(private val startAlpha: Float = 0f) : AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        // With the default startAlpha of 0, the view goes from invisible to opaque; a startAlpha
        // of 0.4 gives a milder fade from 0.4 to 1.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }
}
