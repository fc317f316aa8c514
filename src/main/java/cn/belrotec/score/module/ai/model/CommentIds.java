/*
 * Parses a comment bean's id string as a base-10 int with Integer.parseInt, which throws
 * NumberFormatException for a null or non-numeric id such as "12a"; the source argument plays no
 * part in the result.
 */
package cn.belrotec.score.module.ai.model;

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean;

/**
 * Utility for parsing comment identifiers.
 */
public final class CommentIds {

    public static int parseCommentId(CommentItemBean item, String source) {
        return Integer.parseInt(item.getCommentId());
    }
}
