/*
 * Common contract for view entry animations: each factory returns the animators to run together on
 * one view.
 */
package app.animation

import android.animation.Animator
import android.view.View

interface AnimatorFactory {
    fun createAnimators(view: View): Array<Animator>
}
