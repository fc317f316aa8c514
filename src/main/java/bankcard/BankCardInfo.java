package bankcard;

import java.io.Serializable;

/**
 * 我的银行卡: the account Diamo/getMyBank returns (handed to the change form as BANKERCARD_INFO).
 */
public class BankCardInfo implements Serializable {
    private int id;
    private String bank_holder;
    private String bank_card;
    private String bank_info;
    private String bank_deposit;

    public int getId() { return id; }
    public String getBank_holder() { return bank_holder; }
    public String getBank_card() { return bank_card; }
    public String getBank_info() { return bank_info; }
    public String getBank_deposit() { return bank_deposit; }
}
