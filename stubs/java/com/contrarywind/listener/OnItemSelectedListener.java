// Stand-in for WheelView (com.contrarywind.listener.OnItemSelectedListener), which no registry serves.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
