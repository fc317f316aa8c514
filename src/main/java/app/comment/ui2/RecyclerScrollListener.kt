/*
 * Scroll listener whose two callbacks only forward to the RecyclerView.OnScrollListener base
 * methods, so attaching it adds no behaviour of its own.
 */
package app.comment.ui2

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener
    : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

    }
}
