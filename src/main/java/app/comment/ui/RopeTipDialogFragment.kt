/*
 * Shows a rule tip dialog. onCreateView inflates the layout, and onActivityCreated styles the
 * window, wires the two buttons and looks up the type and rule TextViews. showRule then fills
 * those views for a rule type from 1 to 3. ruleText and typeText stay null until
 * onActivityCreated, so a showRule call before then only records ruleType.
 */
package app.comment.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import net.ybsm.yqds.R

class RopeTipDialogFragment : DialogFragment() {

    companion object {
        const val defaultRuleType = 0
    }

    var ruleText: TextView? = null
    var typeText: TextView? = null

    var ruleType = defaultRuleType
    fun showRule(rType: Int, rule: String) {
        ruleText?.apply {
            // An empty rule falls back to a string resource chosen by type: rType 2 shows
            // R.string.eur_tip_text, and an unknown type shows empty text. Any non-empty rule is
            // shown as given, whatever the type.
            text = if (TextUtils.isEmpty(rule)) {
                when (rType) {
                    1 -> {
                        this@RopeTipDialogFragment.resources.getString(R.string.hand_tip_text)
                    }
                    2 -> {
                        this@RopeTipDialogFragment.resources.getString(R.string.eur_tip_text)
                    }
                    3 -> {
                        this@RopeTipDialogFragment.resources.getString(R.string.rope_tip_text)
                    }
                    else -> "";
                }
            } else rule
        }

        // The title depends only on rType and ignores rule.
        typeText?.text = when (rType) {
            1 -> "胜平负榜获奖规则"
            2 -> "进球榜获奖规则"
            3 -> "串关榜获奖规则"
            else -> ""
        }

        // Recorded even when the views are not yet bound.
        ruleType = rType
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialogWindow = dialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val wlLayoutParams = dialogWindow?.attributes
        wlLayoutParams?.width =
            720
        wlLayoutParams?.gravity = Gravity.TOP

        dialog?.findViewById<TextView>(R.id.tv_rember)?.apply {
            // Passes this fragment and 0 to DialogClickListener.
            setOnClickListener(DialogClickListener(this@RopeTipDialogFragment, 0))
        }
        dialog?.findViewById<TextView>(R.id.tv_close)?.apply {
            setOnClickListener { dismiss() }
        }
        typeText = dialog?.findViewById<TextView>(R.id.tv_type)!!
        ruleText = dialog?.findViewById<TextView>(R.id.tv_rule)!!
        // Tapping outside the dialog does not dismiss it, so it closes through tv_close.
        dialog?.setCanceledOnTouchOutside(false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.popup_rope_tip_view, container, true)
    }

}
