// Stand-in for the address selector library (com.renmelin.addressselector.api.OnSelectorListener), which no
// registry serves: told the chosen province, city and county.
package com.renmelin.addressselector.api;

public interface OnSelectorListener {
    void onSelector(String province, String city, String county);
}
