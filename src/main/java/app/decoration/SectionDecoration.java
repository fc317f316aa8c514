package app.decoration;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ChildClickListener;
import app.callback.DialogCallback;

/**
 * Item decoration of the expert plan list; the fragment hands it the callback that pairs it with
 * the fragment. It adds no offsets or drawing of its own.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration implements ChildClickListener {
    public DialogCallback listener;
}
