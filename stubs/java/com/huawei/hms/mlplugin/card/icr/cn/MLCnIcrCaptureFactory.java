// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlplugin.card.icr.cn;

public class MLCnIcrCaptureFactory {
    private static final MLCnIcrCaptureFactory INSTANCE = new MLCnIcrCaptureFactory();

    public static MLCnIcrCaptureFactory getInstance() {
        return INSTANCE;
    }

    public MLCnIcrCapture getIcrCapture(MLCnIcrCaptureConfig config) {
        MLCnIcrCapture capture = MLCnIcrCapture.getInstance();
        capture.setConfig(config);
        return capture;
    }
}
