// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), which no registry serves:
// one wheel of options (in the app's layout when it gives one, after its customLayout hook, else under a
// cancel/confirm bar); returnData reports the wheel's option to optionsSelectListener, and each
// settled scroll to optionsSelectChangeListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView mWheel;

    public OptionsPickerView(PickerOptions options) {
        super(options.context, options);
        mWheel = newWheel();
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            addTopBar(v -> {
                returnData();
                dismiss();
            });
        }
        contentContainer.addView(mWheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mWheel.setOnItemSelectedListener(index -> {
            if (mPickerOptions.optionsSelectChangeListener != null) {
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(index, 0, 0);
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        mWheel.setItems(options1Items);
        mWheel.setCurrentItem(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        mWheel.setCurrentItem(option1);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel.getCurrentItem(), 0, 0, null);
        }
    }
}
