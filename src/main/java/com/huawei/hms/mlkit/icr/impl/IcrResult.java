/*
 * Carries the native output strings and the scaled card bitmap from IcrEngineDelegate to
 * IcrManager.
 */
package com.huawei.hms.mlkit.icr.impl;

import android.graphics.Bitmap;

/**
 * Icr decode result wrapper
 *
 */
public class IcrResult {
    /**
     * slot info
     */
    public String[] fields;

    /**
     * Bitmap result
     */
    public Bitmap bitmap;

    /**
     * Both fields stay null, and IcrManager then builds an empty parcel.
     */
    public IcrResult() {
    }

    public IcrResult(String[] fields, Bitmap bitmap) {
        // Copies the array so later writes to the caller's array do not change this result; the
        // strings and the bitmap are shared.
        this.fields = fields == null ? null : fields.clone();
        this.bitmap = bitmap;
    }
}
