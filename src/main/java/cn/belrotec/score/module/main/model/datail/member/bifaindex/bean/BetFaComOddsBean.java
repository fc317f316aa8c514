/*
 * Holds one record of six text values and lets it travel inside an Android Parcel. The Parcel
 * constructor and writeToParcel must touch the fields in the same order, because a Parcel is read
 * back in the sequence it was written. CREATOR is the entry point the platform calls to rebuild
 * instances and arrays. SalesOrderSummaryBean.BetFaOddsBean keeps lists of these records.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*****
 * 成交记录
 */
public class BetFaComOddsBean implements Parcelable {
    
    /**
     * @return The oddsType
     */
    public String getOddsType() {
        return oddsType;
    }

    /**
     * @param oddsType The oddsType
     */
    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    /**
     * @return The oddsProp
     */
    public String getOddsProp() {
        return oddsProp;
    }

    /**
     * @param oddsProp The oddsProp
     */
    public void setOddsProp(String oddsProp) {
        this.oddsProp = oddsProp;
    }

    /**
     * @return The oddsVolume
     */
    public String getOddsVolume() {
        return oddsVolume;
    }

    /**
     * @param oddsVolume The oddsVolume
     */
    public void setOddsVolume(String oddsVolume) {
        this.oddsVolume = oddsVolume;
    }

    /**
     * @return The oddsPrice
     */
    public String getOddsPrice() {
        return oddsPrice;
    }

    /**
     * @param oddsPrice The oddsPrice
     */
    public void setOddsPrice(String oddsPrice) {
        this.oddsPrice = oddsPrice;
    }

    /**
     * @return The oddsTime
     */
    public String getOddsTime() {
        return oddsTime;
    }

    /**
     * @param oddsTime The oddsTime
     */
    public void setOddsTime(String oddsTime) {
        this.oddsTime = oddsTime;
    }

    /**
     * @return The oddsPer
     */
    public String getOddsPer() {
        return oddsPer;
    }

    /**
     * @param oddsPer The oddsPer
     */
    public void setOddsPer(String oddsPer) {
        this.oddsPer = oddsPer;
    }


    /**
     * All six fields are strings, so values such as price, volume or time are stored as text and
     * any parsing is left to the caller; a field stays null until it is set or read from a Parcel.
     */
    private String oddsType;
    private String oddsProp;
    private String oddsVolume;
    private String oddsPrice;
    private String oddsTime;
    private String oddsPer;

    /**
     * The only constructor reads from a Parcel, in exactly the order writeToParcel writes; adding,
     * removing or moving a field in one method but not the other shifts every later value into the
     * wrong field. Parcel.readString and writeString carry null strings through unchanged.
     */
    public BetFaComOddsBean(Parcel in) {
        oddsType = in.readString();
        oddsProp = in.readString();
        oddsVolume = in.readString();
        oddsPrice = in.readString();
        oddsTime = in.readString();
        oddsPer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oddsType);
        dest.writeString(oddsProp);
        dest.writeString(oddsVolume);
        dest.writeString(oddsPrice);
        dest.writeString(oddsTime);
        dest.writeString(oddsPer);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static field to be named CREATOR; newArray only allocates an
     * array of the given size whose slots are all null.
     */
    public static final Creator<BetFaComOddsBean> CREATOR = new Creator<BetFaComOddsBean>() {
        @Override
        public BetFaComOddsBean createFromParcel(Parcel in) {
            return new BetFaComOddsBean(in);
        }

        @Override
        public BetFaComOddsBean[] newArray(int size) {
            return new BetFaComOddsBean[size];
        }
    };
}
