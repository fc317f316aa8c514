/*
 * Formats chart values as grouped whole numbers plus a fixed count of decimal places. The
 * DecimalFormat is rebuilt whenever setDecimalDigits is called, so the precision can change after
 * construction.
 */
package chart.format;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.text.DecimalFormat;

public class DecimalValueFormatter extends ValueFormatter {
    public DecimalFormat format;
    public DecimalValueFormatter(int digits) {
        setDecimalDigits(digits);
    }
    public void setDecimalDigits(int digits){
        StringBuffer digitStr = new StringBuffer();
        // For digits 2 the loop builds ".00", giving the pattern ###,###,###,##0.00; zero or a
        // negative count adds nothing, so values print without decimals.
        for(int i=0;i<digits;i++){
            if(i==0){
                digitStr.append(".");
            }
            digitStr.append("0");
        }
        format = new DecimalFormat("###,###,###,##0"+ digitStr.toString());

    }
    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
