package paging;

/** Rank numbers of a paged list. */
public class PageUtils {
    /** Last rank shown on page {@code page} when pages count from {@code firstPage}: (page - firstPage) * pageSize + count. */
    public static int computeEnd(int page, int firstPage, int pageSize, int count) {
        return (page - firstPage) * pageSize + count;
    }
}
