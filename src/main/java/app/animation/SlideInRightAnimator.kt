/*
 * Slides a view in from the right edge to its laid-out position over 400 ms, slowing toward the
 * end.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInRightAnimator() : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator> {
        val animator =
            ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf<Animator>(animator)
    }

}
