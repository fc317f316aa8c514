/*
 * Holds four account counters and a list of PlayBean entries, each describing one play with its
 * fee, prize, three image strings, an int type and a type_open string. Neither class implements
 * Serializable, so unlike the other beans they cannot be put into a Bundle or Intent as a
 * Serializable.
 */
package cn.belrotec.score.module.expert.model.arena;

import java.util.List;

public class ExpertArenaHomeBean {
    /**
     * The counters are boxed Integer, so a missing value stays null, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer coins;
    private Integer diamo;
    private Integer points;
    private Integer silkbag;
    /**
     * Null until setPlay runs, so callers iterating it must check for null first.
     */
    private List<PlayBean> play;

    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public Integer getDiamo() {
        return diamo;
    }

    public void setDiamo(Integer diamo) {
        this.diamo = diamo;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(Integer silkbag) {
        this.silkbag = silkbag;
    }

    public List<PlayBean> getPlay() {
        return play;
    }

    public void setPlay(List<PlayBean> play) {
        this.play = play;
    }

    /**
     * One play entry; every field except type is a String, so fee and prize are not numbers here.
     */
    public static class PlayBean {
        private String fee;
        private String img_bg;
        private String img_btn;
        private String img_logo;
        private String play;
        private String prize;
        /**
         * A primitive int, so an unset type reads as 0 rather than null.
         */
        private int type;
        /**
         * Kept as a String, separate from the int type above.
         */
        private String type_open;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getImg_bg() {
            return img_bg;
        }

        public void setImg_bg(String img_bg) {
            this.img_bg = img_bg;
        }

        public String getImg_btn() {
            return img_btn;
        }

        public void setImg_btn(String img_btn) {
            this.img_btn = img_btn;
        }

        public String getImg_logo() {
            return img_logo;
        }

        public void setImg_logo(String img_logo) {
            this.img_logo = img_logo;
        }

        public String getPlay() {
            return play;
        }

        public void setPlay(String play) {
            this.play = play;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_open() {
            return type_open;
        }

        public void setType_open(String type_open) {
            this.type_open = type_open;
        }
    }

}
