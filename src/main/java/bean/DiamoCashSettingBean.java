package bean;

import java.io.Serializable;

/**
 * 提现设置: the withdrawal limits of Prop/getDiamoWithdraw (maxWithdraw, balance in yuan) and the
 * setting screen's mode (type), handed on as DIAMO_CASH_SETTING_BEAN.
 */
public class DiamoCashSettingBean implements Serializable {
    public int type;
    public int maxWithdraw;
    public int balance;
}
