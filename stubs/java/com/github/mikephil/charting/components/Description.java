// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: a plain
// stand-in that keeps the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
