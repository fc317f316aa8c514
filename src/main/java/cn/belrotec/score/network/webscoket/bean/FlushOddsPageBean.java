/*
 * Holds an odds page for one id as three lists, hp, ep and ou. Each element adds an int cid to the
 * o1 to o3 doubles and the tp and fp ints, and no element carries lv. In the sample the lists
 * differ in length: hp and ou have ten entries and ep has nine. Some cid values, such as 42 and
 * 14, appear in one list only. Position 3 holds cid 42 in hp but cid 23 in ep and ou, so entries
 * can be matched across lists only by cid, never by index.
 */
package cn.belrotec.score.network.webscoket.bean;

import java.util.List;

public class FlushOddsPageBean {

    /**
     * id : 25020535
     * hp : [{"cid":3,"o1":4.75,"o2":3.6,"o3":1.55,"tp":1,"fp":0},{"cid":8,"o1":4.3,"o2":3.25,"o3":1.57,"tp":1,"fp":-1},{"cid":12,"o1":4.7,"o2":3.6,"o3":1.52,"tp":1,"fp":0},{"cid":42,"o1":4.7,"o2":3.8,"o3":1.53,"tp":1,"fp":1},{"cid":45,"o1":4.5,"o2":3.5,"o3":1.57,"tp":1,"fp":1},{"cid":23,"o1":5,"o2":3.4,"o3":1.57,"tp":1,"fp":-1},{"cid":22,"o1":4.5,"o2":3.25,"o3":1.56,"tp":1,"fp":-1},{"cid":18,"o1":4.6,"o2":3.6,"o3":1.52,"tp":1,"fp":1},{"cid":1,"o1":4.75,"o2":3.6,"o3":1.53,"tp":1,"fp":0},{"cid":49,"o1":4.5,"o2":3.7,"o3":1.55,"tp":2,"fp":1}]
     * ep : [{"cid":3,"o1":0,"o2":0,"o3":0,"tp":1,"fp":0},{"cid":8,"o1":4.5,"o2":3.25,"o3":1.47,"tp":1,"fp":0},{"cid":12,"o1":4.7,"o2":3.5,"o3":1.45,"tp":1,"fp":-1},{"cid":23,"o1":4.5,"o2":3.1,"o3":1.45,"tp":1,"fp":-1},{"cid":14,"o1":4.7,"o2":3.5,"o3":1.45,"tp":1,"fp":0},{"cid":22,"o1":4.23,"o2":2.98,"o3":1.46,"tp":1,"fp":-1},{"cid":18,"o1":4.7,"o2":3.5,"o3":1.42,"tp":1,"fp":0},{"cid":1,"o1":4.7,"o2":3.5,"o3":1.44,"tp":1,"fp":4},{"cid":49,"o1":4.4,"o2":3.5,"o3":1.47,"tp":1,"fp":4}]
     * ou : [{"cid":3,"o1":2.5,"o2":2.5,"o3":2.5,"tp":1,"fp":0},{"cid":8,"o1":1.9,"o2":2.4,"o3":2.5,"tp":1,"fp":0},{"cid":12,"o1":1.91,"o2":1.97,"o3":2.84,"tp":1,"fp":0},{"cid":23,"o1":1.95,"o2":2.03,"o3":2.75,"tp":1,"fp":0},{"cid":21,"o1":1.9,"o2":2,"o3":2.75,"tp":1,"fp":0},{"cid":45,"o1":1.95,"o2":1.95,"o3":2.75,"tp":1,"fp":1},{"cid":22,"o1":1.88,"o2":1.98,"o3":2.75,"tp":1,"fp":4},{"cid":18,"o1":1.93,"o2":1.92,"o3":2.82,"tp":1,"fp":-1},{"cid":1,"o1":2,"o2":2,"o3":2.72,"tp":1,"fp":-4},{"cid":49,"o1":1.89,"o2":1.95,"o3":2.75,"tp":1,"fp":-4}]
     */

    private int id;
    /**
     * Each list stays null until its setter runs, and an empty list and a null list are different
     * states to a reader.
     */
    private List<HpBean> hp;
    private List<EpBean> ep;
    private List<OuBean> ou;

    public List<EpBean> getEp() {
        return ep;
    }

    public List<HpBean> getHp() {
        return hp;
    }

    public int getId() {
        return id;
    }

    public List<OuBean> getOu() {
        return ou;
    }

    public void setEp(List<EpBean> ep) {
        this.ep = ep;
    }

    public void setHp(List<HpBean> hp) {
        this.hp = hp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOu(List<OuBean> ou) {
        this.ou = ou;
    }

    /**
     * HpBean, EpBean and OuBean here declare identical fields but are separate types. They also
     * differ from the same-named classes nested in FlushOddsBean, which have no cid and are single
     * objects rather than list elements.
     */
    public static class HpBean {
        /**
         * cid : 3
         * o1 : 4.75
         * o2 : 3.6
         * o3 : 1.55
         * tp : 1
         * fp : 0
         */

        private int cid;
        /**
         * The doubles accept whole numbers: the sample's o1 5 for cid 23 reads back as 5.0.
         */
        private double o1;
        private double o2;
        private double o3;
        private int tp;
        /**
         * In the samples, fp takes the values -4, -1, 0, 1 and 4, so it is a signed int and cannot
         * be treated as a yes or no value. tp is 1 everywhere except for cid 49 in hp, where it is
         * 2.
         */
        private int fp;

        public int getCid() {
            return cid;
        }

        public int getFp() {
            return fp;
        }

        public double getO1() {
            return o1;
        }

        public double getO2() {
            return o2;
        }

        public double getO3() {
            return o3;
        }

        public int getTp() {
            return tp;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setFp(int fp) {
            this.fp = fp;
        }

        public void setO1(double o1) {
            this.o1 = o1;
        }

        public void setO2(double o2) {
            this.o2 = o2;
        }

        public void setO3(double o3) {
            this.o3 = o3;
        }

        public void setTp(int tp) {
            this.tp = tp;
        }
    }

    /**
     * The sample entry for cid 3 has all three doubles at 0.0, the same values a field has when
     * never set. A zero alone cannot tell a received value from an absent one.
     */
    public static class EpBean {
        /**
         * cid : 3
         * o1 : 0.0
         * o2 : 0.0
         * o3 : 0.0
         * tp : 1
         * fp : 0
         */

        private int cid;
        private double o1;
        private double o2;
        private double o3;
        private int tp;
        private int fp;

        public int getCid() {
            return cid;
        }

        public int getFp() {
            return fp;
        }

        public double getO1() {
            return o1;
        }

        public double getO2() {
            return o2;
        }

        public double getO3() {
            return o3;
        }

        public int getTp() {
            return tp;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setFp(int fp) {
            this.fp = fp;
        }

        public void setO1(double o1) {
            this.o1 = o1;
        }

        public void setO2(double o2) {
            this.o2 = o2;
        }

        public void setO3(double o3) {
            this.o3 = o3;
        }

        public void setTp(int tp) {
            this.tp = tp;
        }
    }

    /**
     * OuBean has the same layout. For cid 3 the sample sets o1, o2 and o3 all to 2.5, and for cid
     * 1 it has fp -4.
     */
    public static class OuBean {
        /**
         * cid : 3
         * o1 : 2.5
         * o2 : 2.5
         * o3 : 2.5
         * tp : 1
         * fp : 0
         */

        private int cid;
        private double o1;
        private double o2;
        private double o3;
        private int tp;
        private int fp;

        public int getCid() {
            return cid;
        }

        public int getFp() {
            return fp;
        }

        public double getO1() {
            return o1;
        }

        public double getO2() {
            return o2;
        }

        public double getO3() {
            return o3;
        }

        public int getTp() {
            return tp;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setFp(int fp) {
            this.fp = fp;
        }

        public void setO1(double o1) {
            this.o1 = o1;
        }

        public void setO2(double o2) {
            this.o2 = o2;
        }

        public void setO3(double o3) {
            this.o3 = o3;
        }

        public void setTp(int tp) {
            this.tp = tp;
        }
    }
}
