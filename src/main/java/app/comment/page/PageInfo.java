/*
 * Serializable pair of a page index and a page size.
 */
package app.comment.page;

import java.io.Serializable;

public class PageInfo implements Serializable
{
    public int pageIndex;   // 当前页
    public int pageSize;    // 每页数量
}
