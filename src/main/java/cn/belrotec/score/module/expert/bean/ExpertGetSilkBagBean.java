package cn.belrotec.score.module.expert.bean;

/**
 * How many silk bags (锦囊) each task gives: invite, first login, sign-in, recharge and buying a
 * plan. a, b and c are the numbers the task text is formatted with.
 */
public class ExpertGetSilkBagBean {
    private BaseBean invite;
    private BaseBean firstlogin;
    private BaseBean signin;
    private BaseBean recharge;
    private BaseBean buyplan;

    public BaseBean getInvite() {
        return invite;
    }

    public BaseBean getFirstlogin() {
        return firstlogin;
    }

    public BaseBean getSignin() {
        return signin;
    }

    public BaseBean getRecharge() {
        return recharge;
    }

    public BaseBean getBuyplan() {
        return buyplan;
    }

    public static class BaseBean {
        private String a;
        private String b;
        private String c;

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }
    }
}
