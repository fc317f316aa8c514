/*
 * Wires the finish and cancel buttons in the custom layout of the fragment's play type picker.
 * Finish hands the wheel's current position to the picker's select listener and then closes the
 * picker; cancel closes it without reporting anything, so the play type stays unchanged.
 */
package expert.market;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import net.ybsm.yqds.R;

public class OptionsPickerLayoutListener implements CustomListener {
    public final ExpertMarketFragment fragment;

    public OptionsPickerLayoutListener(ExpertMarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void customLayout(View view) {
        TextView tv_finish = view.findViewById(R.id.tv_finish);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_finish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The data is returned before dismissing so the select listener sees the wheel
                // position the user chose.
                fragment.marketPicker.returnData();
                fragment.marketPicker.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fragment.marketPicker.dismiss();
            }
        });
    }
}
