// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.card.icr.MLIcrAnalyzerSetting), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.card.icr;

/** Which side of the card the analyzer expects ("FRONT" or "BACK"). */
public class MLIcrAnalyzerSetting {
    private final String mSideType;

    private MLIcrAnalyzerSetting(String sideType) {
        mSideType = sideType;
    }

    public String getSideType() {
        return mSideType;
    }

    public static class Factory {
        private String mSideType = "FRONT";

        public Factory setSideType(String sideType) {
            mSideType = sideType;
            return this;
        }

        public MLIcrAnalyzerSetting create() {
            return new MLIcrAnalyzerSetting(mSideType);
        }
    }
}
