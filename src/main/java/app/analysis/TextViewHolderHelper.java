package app.analysis;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.core.text.HtmlCompat;

/**
 * Static helper that formats a pattern and shows it as HTML in a holder's view.
 */
public final class TextViewHolderHelper {

    /**
     * formatArgs must supply every placeholder in formatPattern, otherwise String.format throws.
     * mode is passed through unchanged to HtmlCompat.fromHtml.
     */
    public static void setFormattedText(String formatPattern, Object[] formatArgs,
                                        int mode, BaseViewHolder holder, int viewId) {
        holder.setText(viewId, HtmlCompat.fromHtml(
                String.format(formatPattern, formatArgs), mode));
    }
}
