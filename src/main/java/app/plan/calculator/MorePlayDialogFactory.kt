/*
 * Creates a new MorePlaySelectDialog on every call, as a no-argument function.
 */
package app.plan.calculator

import app.expert.dialog.MorePlaySelectDialog

object MorePlayDialogFactory : () -> MorePlaySelectDialog {
    override fun invoke(): MorePlaySelectDialog {
        return MorePlaySelectDialog()
    }
}
