// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.OnSuccessListener), which no registry serves.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
