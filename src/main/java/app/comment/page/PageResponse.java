package app.comment.page;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the points rank (Rank/getPointsCG): the total, the page and its size, the user's own
 * row and the page's rows.
 */
public class PageResponse implements Serializable
{
    public int count;
    public int page;
    public int pagePer;
    public PointRankItem my;
    public List<PointRankItem> list;
}
