package collection;

import java.util.List;

/**
 * List helpers of the comment sheet.
 */
public class CommentUtils {

    /** The index range (both ends inclusive) of the list's entries; an empty list gives 0..-1. */
    public static ItemPage getItemPage(List<?> list) {
        return new ItemPage(0, list.size() - 1);
    }

    public static class ItemPage {
        public final int start;
        public final int end;

        public ItemPage(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
