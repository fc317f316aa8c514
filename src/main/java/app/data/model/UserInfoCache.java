/*
 * Holds a match row's ids, time, issue and ranks beside session state (token, retry count, login
 * flag) and four nested records. The outer class does not implement Serializable; only its three
 * nested classes do.
 */
package app.data.model;

import java.io.Serializable;

public class UserInfoCache {
    public String id;
    public String league_id;
    public String home_id;
    public String away_id;
    public String match_time;
    public String issue_num;
    public String home_rank;
    public String away_rank;
    public String token;
    public int retryCount;
    public boolean loggedIn;
    /**
     * Each field's type is named differently from the field: account is OrderDetail, profile
     * PaymentRecord, payment ContactRecord, contact AddressRecord.
     */
    public OrderDetail account;
    public PaymentRecord profile;
    public ContactRecord payment;
    public AddressRecord contact;

    public static class AddressRecord implements Serializable {
        public String winOdds;
        public String line;
        public String loseOdds;
    }

    public static class ContactRecord implements Serializable {
        public String winOdds;
        public String line;
        public String loseOdds;


    }

    /**
     * Odds for win, draw and lose as strings, with no line.
     */
    public static class PaymentRecord implements Serializable {

        public String winOdds;
        public String drawOdds;
        public String loseOdds;
    }
}
