package filter;

import cn.belrotec.score.ijkplayer.ClarityItem;

/** One choice of a filter popup: its label (name), whether its checkbox is ticked, and whether it is selected. */
public class PointFilterItem extends ClarityItem {
    public boolean selected;
}
