package cn.belrotec.score.module.main.adapter;

import androidx.recyclerview.widget.DiffUtil;

import entity.ListItem;
/**
 * Diff rules of the live match lists (setDiffCallback on the football and basketball lists).
 */
public class LiveMatchDiffCallback extends DiffUtil.ItemCallback<ListItem> {

    /** The same row when it is of the same type and wraps the same match or banner object. */
    @Override
    public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
        return oldItem.getItemType() == newItem.getItemType() && oldItem.data == newItem.data;
    }

    /** Cells are updated in place by the live feed, so a row is always bound again. */
    @Override
    public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        return false;
    }
}
