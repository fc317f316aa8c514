// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.card.icr.cloud.MLRemoteIcrAnalyzer), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.card.icr.cloud;

import com.huawei.hmf.tasks.Task;
import java.io.IOException;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.card.icr.MLIdCard;

/** Reads an ID card from a frame. Huawei's model isn't here, so every frame fails with an exception. */
public class MLRemoteIcrAnalyzer {
    private final MLRemoteIcrAnalyzerSetting mSetting;

    public MLRemoteIcrAnalyzer(MLRemoteIcrAnalyzerSetting setting) {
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
