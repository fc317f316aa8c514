/*
 * Throws NullPointerException for a null country and otherwise returns 1 for any code.
 */
package com.huawei.hms.mlkit.icr.impl;

import java.util.Objects;

public class CountryCodeMapper {
    public static int validateCountry(String country) {
        Objects.requireNonNull(country);
        return 1;
    }
}
