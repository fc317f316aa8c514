/*
 * Appends src and then dst to the caller's builder and shows all of its contents in the view, so
 * repeated calls on one builder keep growing the text.
 */
package app.adapter3;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class TextAppender {

    public static void appendAndSetText( StringBuilder sb, String src, String dst, BaseViewHolder holder, int viewId ) {
        sb.append(src);
        sb.append(dst);
        holder.setText(viewId, sb.toString());
    }

}
