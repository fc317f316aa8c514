// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.Task), which no registry serves: the result of an
// asynchronous call, handed to the success or failure listeners once it is known (at once if it already is).
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<OnSuccessListener<TResult>> mSuccessListeners = new ArrayList<>();
    private final List<OnFailureListener> mFailureListeners = new ArrayList<>();
    private boolean mComplete;
    private TResult mResult;
    private Exception mException;

    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (!mComplete) {
            mSuccessListeners.add(listener);
        } else if (mException == null) {
            listener.onSuccess(mResult);
        }
        return this;
    }

    public synchronized Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!mComplete) {
            mFailureListeners.add(listener);
        } else if (mException != null) {
            listener.onFailure(mException);
        }
        return this;
    }

    public synchronized void setResult(TResult result) {
        mComplete = true;
        mResult = result;
        for (OnSuccessListener<TResult> listener : mSuccessListeners) {
            listener.onSuccess(result);
        }
    }

    public synchronized void setException(Exception exception) {
        mComplete = true;
        mException = exception;
        for (OnFailureListener listener : mFailureListeners) {
            listener.onFailure(exception);
        }
    }
}
