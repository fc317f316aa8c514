package app.util2;

import java.util.List;

/**
 * Base of the shared in-memory caches (user, football and basketball match lists); type tells
 * them apart. The list accessors answer null until a cache keeps that list.
 */
public class BaseCache {
    public final int type;

    public BaseCache(int type) {
        this.type = type;
    }

    public List getMatches() {
        return null;
    }

    public List getAllMatches() {
        return null;
    }

    public List getFocusedMatches() {
        return null;
    }

    public void setPendingList(List list) {
    }

    public void setFilteredList(List list) {
    }

    /**
     * Hands the list of the page that opens the filter screen to this cache: the football cache
     * keeps it as filteredList, the basketball cache as pendingList.
     */
    public void setMatches(List list) {
        setFilteredList(list);
        setPendingList(list);
    }
}
