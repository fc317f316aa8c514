package app.odds;

import android.text.TextUtils;

public class OddsBean {
    /** The company of the row: its id and name. */
    public String company_id;
    public String company_name;
    public String winOdds;
    public String drawOdds;
    public String loseOdds;
    public String handicapOdds;
    public String winRate;
    public String drawRate;


    /**
     * @Params left  left odds
     * @Params right right odds
     * @Return  1 是left 大于 right   2 是left 等于right   3 是left 小于right   0 是参数为空
     */

    public int compareOdds(String left, String right) {
        int result = 0;
        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {

            if (Float.parseFloat(left) > Float.parseFloat(right)) {
                result = 1;
            } else if (Float.parseFloat(left) == Float.parseFloat(right)) {
                result = 2;
            } else if (Float.parseFloat(left) < Float.parseFloat(right)) {
                result = 3;
            }
        }
        return result;
    }
}
