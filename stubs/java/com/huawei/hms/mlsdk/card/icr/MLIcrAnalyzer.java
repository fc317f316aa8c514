// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.card.icr.MLIcrAnalyzer), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.card.icr;

import com.huawei.hmf.tasks.Task;
import java.io.IOException;
import com.huawei.hms.mlsdk.common.MLFrame;

/** Reads an ID card from a frame. Huawei's model isn't here, so every frame fails with an exception. */
public class MLIcrAnalyzer {
    private final MLIcrAnalyzerSetting mSetting;

    public MLIcrAnalyzer(MLIcrAnalyzerSetting setting) {
        mSetting = setting;
    }

    public Task<MLIdCard> asyncAnalyseFrame(MLFrame frame) {
        Task<MLIdCard> task = new Task<>();
        task.setException(new UnsupportedOperationException("no Huawei ICR model"));
        return task;
    }

    public void stop() throws IOException {
    }
}
