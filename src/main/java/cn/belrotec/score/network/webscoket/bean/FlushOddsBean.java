/*
 * Holds one odds update for a single id, split into three blocks, hp, ep and ou. Each block has
 * three doubles, o1 to o3, and two ints, tp and fp. The hp and ou blocks also nest an lv object of
 * five strings, while ep has none. The nested types share field names but are separate classes, so
 * code written for one block cannot take another without copying the fields across.
 */
package cn.belrotec.score.network.webscoket.bean;

public class FlushOddsBean {

    /**
     * id : 25580291
     * hp : {"o1":1.165,"o2":4.2,"o3":6,"lv":{"t":"25'","sc":"1-0","fo1":"1.17","fo2":"4.33","fo3":"5.80"},"tp":1,"fp":0}
     * ep : {"o1":0,"o2":0,"o3":0,"tp":1,"fp":-1}
     * ou : {"o1":1.875,"o2":1.875,"o3":2.75,"lv":{"t":"","sc":"","fo1":"","fo2":"","fo3":""},"tp":1,"fp":0}
     */

    private int id;
    /**
     * Each block reference stays null until its setter runs, so a reader checks hp, ep and ou
     * before calling into them.
     */
    private HpBean hp;
    private EpBean ep;
    private OuBean ou;

    public EpBean getEp() {
        return ep;
    }

    public HpBean getHp() {
        return hp;
    }

    public int getId() {
        return id;
    }

    public OuBean getOu() {
        return ou;
    }

    public void setEp(EpBean ep) {
        this.ep = ep;
    }

    public void setHp(HpBean hp) {
        this.hp = hp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOu(OuBean ou) {
        this.ou = ou;
    }

    /**
     * o1 to o3 are doubles, so an unset value reads 0.0. The outer sample writes o3 as 6 and this
     * one as 6.0, which is the same stored value.
     */
    public static class HpBean {
        /**
         * o1 : 1.165
         * o2 : 4.2
         * o3 : 6.0
         * lv : {"t":"25'","sc":"1-0","fo1":"1.17","fo2":"4.33","fo3":"5.80"}
         * tp : 1
         * fp : 0
         */
        private double o1;
        private double o2;
        private double o3;
        /**
         * Nothing in this class derives the lv strings from the doubles. The sample pairs o1 1.165
         * with fo1 "1.17", so the two can differ and each must be read from its own field.
         */
        private LvBean lv;
        private int tp;
        private int fp;

        public int getFp() {
            return fp;
        }

        public LvBean getLv() {
            return lv;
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

        public void setFp(int fp) {
            this.fp = fp;
        }

        public void setLv(LvBean lv) {
            this.lv = lv;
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

        /**
         * LvBean holds only strings, so no number parsing happens here. A value such as "5.80"
         * keeps its trailing zero as text.
         */
        public static class LvBean {
            /**
             * t : 25'
             * sc : 1-0
             * fo1 : 1.17
             * fo2 : 4.33
             * fo3 : 5.80
             */

            private String t;
            private String sc;
            private String fo1;
            private String fo2;
            private String fo3;

            public String getFo1() {
                return fo1;
            }

            public String getFo2() {
                return fo2;
            }

            public String getFo3() {
                return fo3;
            }

            public String getSc() {
                return sc;
            }

            public String getT() {
                return t;
            }

            public void setFo1(String fo1) {
                this.fo1 = fo1;
            }

            public void setFo2(String fo2) {
                this.fo2 = fo2;
            }

            public void setFo3(String fo3) {
                this.fo3 = fo3;
            }

            public void setSc(String sc) {
                this.sc = sc;
            }

            public void setT(String t) {
                this.t = t;
            }
        }
    }

    /**
     * EpBean has the same numeric fields as HpBean but no lv. Its sample has o1 to o3 all 0 and fp
     * -1, and zeros look the same as fields that were never set.
     */
    public static class EpBean {
        /**
         * o1 : 0
         * o2 : 0
         * o3 : 0
         * tp : 1
         * fp : -1
         */
        private double o1;
        private double o2;
        private double o3;
        private int tp;
        private int fp;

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
     * OuBean matches HpBean field for field, except that lv is typed LvBeanX instead of LvBean.
     */
    public static class OuBean {
        /**
         * o1 : 1.875
         * o2 : 1.875
         * o3 : 2.75
         * lv : {"t":"","sc":"","fo1":"","fo2":"","fo3":""}
         * tp : 1
         * fp : 0
         */
        private double o1;
        private double o2;
        private double o3;
        /**
         * This is LvBeanX, not LvBean, so an lv taken from the hp block cannot be assigned here
         * without copying its five fields.
         */
        private LvBeanX lv;
        private int tp;
        private int fp;

        public int getFp() {
            return fp;
        }

        public LvBeanX getLv() {
            return lv;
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

        public void setFp(int fp) {
            this.fp = fp;
        }

        public void setLv(LvBeanX lv) {
            this.lv = lv;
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

        /**
         * LvBeanX has the same five string fields as LvBean but is a distinct class. The sample
         * for this block has every field empty, and an empty string is a different state from a
         * null one.
         */
        public static class LvBeanX {
            /**
             * t :
             * sc :
             * fo1 :
             * fo2 :
             * fo3 :
             */

            private String t;
            private String sc;
            private String fo1;
            private String fo2;
            private String fo3;

            public String getFo1() {
                return fo1;
            }

            public String getFo2() {
                return fo2;
            }

            public String getFo3() {
                return fo3;
            }

            public String getSc() {
                return sc;
            }

            public String getT() {
                return t;
            }

            public void setFo1(String fo1) {
                this.fo1 = fo1;
            }

            public void setFo2(String fo2) {
                this.fo2 = fo2;
            }

            public void setFo3(String fo3) {
                this.fo3 = fo3;
            }

            public void setSc(String sc) {
                this.sc = sc;
            }

            public void setT(String t) {
                this.t = t;
            }
        }
    }
}
