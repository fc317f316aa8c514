package cn.belrotec.score.module.main.model.datail.member.bean;

import java.io.Serializable;

/**
 * Small football list models shared by the company filters and the index rows.
 */
public class ZqModels {

    /** One odds company (or league) in a filter list: id and name from the server, and the choice. */
    public static class CompanyBean implements Serializable {
        public String id;
        public String name;
        public boolean selected;
        public boolean checked;
    }

    /** One row of an index table: four texts, the first three with a colour resource. */
    public static class IndexItem {
        public String text1;
        public String text2;
        public String text3;
        public String text4;
        public int color1;
        public int color2;
        public int color3;
    }
}
