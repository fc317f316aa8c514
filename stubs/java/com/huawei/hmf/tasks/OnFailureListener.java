// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.OnFailureListener), which no registry serves.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
