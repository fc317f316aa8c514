/*
 * A ClickableSpan whose click on any widget just runs the supplied callback.
 */
package app.util

import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(
    private val callback: () -> Unit,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        callback()
    }
}
