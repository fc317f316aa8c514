package com.huawei.hms.mlkit.icr;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755064;

        private string() {
        }
    }
}
