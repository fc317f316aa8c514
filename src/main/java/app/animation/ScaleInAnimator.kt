/*
 * Grows a view from startScale to its full size by returning two animators, one for horizontal and
 * one for vertical scale. Both share the same 300 ms duration and easing, so the view keeps its
 * proportions only if the caller starts them together.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放动画
 */
class ScaleInAnimator(private val startScale: Float = 0.5f) : AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
        animatorX.duration = 300
        animatorX.interpolator = DecelerateInterpolator()

        val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        animatorY.duration = 300
        animatorY.interpolator = DecelerateInterpolator()
        // The order X then Y carries no meaning.
        return arrayOf(animatorX, animatorY)
    }
}
