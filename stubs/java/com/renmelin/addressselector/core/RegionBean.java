// Stand-in for the address selector library (com.renmelin.addressselector.core.RegionBean), which no registry
// serves: a province, city or county with its name and the regions inside it.
package com.renmelin.addressselector.core;

import java.util.ArrayList;
import java.util.List;

public class RegionBean {
    public String name;
    public List<RegionBean> children = new ArrayList<>();
}
