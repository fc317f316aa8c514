/*
 * Groups five entries, turn, king, live, expert and guess, each a BaseBean holding cover, desc,
 * title and url strings; getters return the same BaseBean objects that were set.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserGetSilkBagBean {

    /**
     * Each entry starts null, so a caller must null-check an entry before reading its fields.
     */
    private BaseBean turn;
    private BaseBean king;
    private BaseBean live;
    private BaseBean expert;
    private BaseBean guess;

    public BaseBean getExpert() {
        return expert;
    }

    public BaseBean getGuess() {
        return guess;
    }

    public BaseBean getKing() {
        return king;
    }

    public BaseBean getLive() {
        return live;
    }

    public BaseBean getTurn() {
        return turn;
    }

    public void setExpert(BaseBean expert) {
        this.expert = expert;
    }

    public void setGuess(BaseBean guess) {
        this.guess = guess;
    }

    public void setKing(BaseBean king) {
        this.king = king;
    }

    public void setLive(BaseBean live) {
        this.live = live;
    }

    public void setTurn(BaseBean turn) {
        this.turn = turn;
    }


    /**
     * Only cover and url have setters in this class; desc and title can be read but not set
     * through its methods.
     */
    public static class BaseBean {
        private String cover;
        private String desc;
        private String title;
        private String url;

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
