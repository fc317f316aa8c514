package cn.belrotec.score.ijkplayer;

/** One row of the player's source list: the source label and whether it is the one playing. */
public class ClarityItem {
    public String name;
    public boolean checked;
}
