package bean;

/**
 * 提现详情 (Prop/getDiamoWithdrawInfo); the screen reads none of its fields.
 */
public class DiamoCashInfoBean {
}
