package entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the app's lists: a section header or an item carrying its data. Rows built with an
 * explicit type report it as their item type; a header reports the section header type.
 */
public class ListItem implements SectionEntity {

    public boolean isHeader;
    public Object data;
    public int itemType = SectionEntity.NORMAL_TYPE;
    /** A row the live lists skip when redrawing one match; nothing sets it yet, so it stays false. */
    public boolean hidden;

    public ListItem(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public ListItem(boolean isHeader, Object data) {
        this.isHeader = isHeader;
        this.data = data;
    }

    /** A row closing its section, which the line-up list draws with the section's bottom edge. */
    public boolean lastInSection;

    public ListItem(boolean isHeader, Object data, boolean lastInSection) {
        this.isHeader = isHeader;
        this.data = data;
        this.lastInSection = lastInSection;
    }

    public ListItem(boolean isHeader, int itemType) {
        this.isHeader = isHeader;
        this.itemType = itemType;
    }

    public ListItem(boolean isHeader, Object data, int itemType) {
        this.isHeader = isHeader;
        this.data = data;
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public int getItemType() {
        return isHeader && itemType == SectionEntity.NORMAL_TYPE ? SectionEntity.HEADER_TYPE : itemType;
    }
}
