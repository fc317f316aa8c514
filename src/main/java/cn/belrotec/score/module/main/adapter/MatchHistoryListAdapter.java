package cn.belrotec.score.module.main.adapter;

import androidx.recyclerview.widget.OOooOoOOOoO_2;

import model.ListItem;

/**
 * Element type for the history list; it adds nothing to its base.
 */
public class MatchHistoryListAdapter extends OOooOoOOOoO_2.Oo0OO0oO_2<ListItem> {
}
