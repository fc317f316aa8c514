/*
 * Formats chart values as grouped numbers with a fixed count of decimal places, set once in the
 * constructor; digits records that count.
 */
package chart.format;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.text.DecimalFormat;

public class DigitsValueFormatter extends ValueFormatter {
    public int digits;
    public DecimalFormat format;
    public DigitsValueFormatter(int digits) {
        this.digits = digits;
        // For digits 3 the loop builds ".000"; zero or less adds no fraction, and DecimalFormat
        // rounds with its default half-even mode.
        StringBuffer digitStr = new StringBuffer();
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
