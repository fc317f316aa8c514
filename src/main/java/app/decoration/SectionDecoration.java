package app.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PairedDecoration;
import app.callback.DialogCallback;

/**
 * Item decoration of the expert plan list; the fragment hands it the callback that pairs it with
 * the fragment. The list's title row is the row tagged true (plan rows, header and footer are
 * tagged false): while it shows at the top of the list the screen's own title bar stays hidden, and
 * once it scrolls away (or before the list has one) that bar shows over the list in its place.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration implements PairedDecoration {
    public DialogCallback listener;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (listener == null) return;
        boolean titleShows = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (Boolean.TRUE.equals(child.getTag()) && child.getTop() >= 0) titleShows = true;
        }
        listener.showStickyTitle(!titleShows);
    }
}
