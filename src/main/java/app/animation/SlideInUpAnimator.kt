/*
 * Slides a view up into place over 400 ms, starting one full view height below its final position.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从下向上滑入
 *
 */
class SlideInUpAnimator : AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(animator)
    }
}
