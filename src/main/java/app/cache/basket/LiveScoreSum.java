/*
 * Adds a pushed basketball score to a stored score and returns the sum.
 */
package app.cache.basket;

import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

public final class LiveScoreSum {
    public static Integer addScore(BasketLiveScoreBean status,int score){
        return status.getScore()+score;
    }
}
