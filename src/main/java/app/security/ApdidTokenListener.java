/*
 * Receives the result of the security SDK's initialization and stores its apdid token in the first
 * slot of the caller's array. It then opens the condition variable so a waiting thread can read
 * the token. The helper constructor argument is not kept.
 */
package app.security;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public class ApdidTokenListener implements APSecuritySdk.InitResultListener {
    public final ConditionVariable initDone;
    public final String[] tokenOut;
    public ApdidTokenListener(Object helper,String[] tokenHolder,ConditionVariable finishLatch){
        this.tokenOut=tokenHolder;
        this.initDone=finishLatch;
    }
    @Override
    public void onResult(APSecuritySdk.TokenResult result) {
        // With a null result the slot keeps its previous value, but the condition is still opened
        // so the waiter is not left blocked.
        if (result != null) {
            this.tokenOut[0] = result.apdidToken;
        }
        this.initDone.open();
    }
}
