package cn.belrotec.score.network.webscoket.bean;

/**
 * One match's current odds as pushed for the match lists ("flush.oddshome", "bsk.flush.oddshome"):
 * handicap (hp), European (ep) and over/under (ou). The handicap and over/under lines (o2) are text,
 * since the client rewrites the handicap line's sign.
 */
public class FlushOddsHomeBean {
    private int id;
    private HpBean hp;
    private EpBean ep;
    private OuBean ou;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HpBean getHp() {
        return hp;
    }

    public void setHp(HpBean hp) {
        this.hp = hp;
    }

    public EpBean getEp() {
        return ep;
    }

    public void setEp(EpBean ep) {
        this.ep = ep;
    }

    public OuBean getOu() {
        return ou;
    }

    public void setOu(OuBean ou) {
        this.ou = ou;
    }

    public static class HpBean {
        private double o1;
        private String o2;
        private double o3;

        public double getO1() {
            return o1;
        }

        public String getO2() {
            return o2;
        }

        public void setO2(String o2) {
            this.o2 = o2;
        }

        public double getO3() {
            return o3;
        }
    }

    public static class EpBean {
        private double o1;
        private double o2;
        private double o3;

        public double getO1() {
            return o1;
        }

        public double getO2() {
            return o2;
        }

        public double getO3() {
            return o3;
        }
    }

    public static class OuBean {
        private double o1;
        private String o2;
        private double o3;

        public double getO1() {
            return o1;
        }

        public String getO2() {
            return o2;
        }

        public double getO3() {
            return o3;
        }
    }
}
