/*
 * Supplies the titles for RankListPopup's vertical tab strip, one per entry of the popup's
 * tabTitles, each with normal and selected colours taken from resources. The list is read on every
 * call, and setPagination installs a fresh adapter after it rebuilds the titles.
 */
package app.dialog;

import app.pager.AbstractTabPagerSource;
import tabs.TabTitle;

import net.ybsm.yqds.R;

public class RankTabAdapter extends AbstractTabPagerSource {
	public final RankListPopup popup;

	public RankTabAdapter(RankListPopup rankListPopup) {
		this.popup = rankListPopup;
	}

	@Override
	public TabTitle getFragment(int position) {
		int txtNormalColor = this.popup.tabLayout.getResources().getColor(R.color.ranklist_popup_text_normal_color);
		int parseColor = this.popup.tabLayout.getResources().getColor(R.color.ranklist_popup_text_select_color);
		TabTitle.Builder colors = new TabTitle.Builder();
		colors.title = this.popup.tabTitles.get(position);
		colors.selectedColor = parseColor;
		colors.normalColor = txtNormalColor;
		return colors.build();
	}

	@Override
	public int getCount() {
		return this.popup.tabTitles.size();
	}
}
