package bean;

/**
 * A row of the withdrawal record list (Prop/getDiamoWithdraw); its adapter reads none of its fields.
 */
public class WithdrawRecordBean {
}
