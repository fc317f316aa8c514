// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: a plain
// stand-in that keeps the settings the app gives a chart part.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public boolean mEnabled = true;
    protected float mTextSize = 10f;
    public int mTextColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
