/*
 * Template for verification tasks. Subclasses produce a VerificationBean in createResult, run
 * stamps it with the task's tag as the verification id, and runAsync performs the same run on the
 * task executor.
 */
package com.dalsaria.carpo.task;

import com.dalsaria.carpo.executor.TaskExecutor;
import com.dalsaria.carpo.verification.VerificationBean;
import com.dalsaria.carpo.verification.callback.ResultCallback;

public abstract class BaseTask implements ResultTask {

    private String tag;

    public BaseTask(String tag) {
        this.tag = tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public VerificationBean run() {
        VerificationBean result = createResult();
        result.setVerificationId(tag);
        return result;
    }

    /**
     * The callback is checked inside the worker, so a null callback means the task is not run at
     * all. Only onResult is called.
     */
    public void runAsync(final ResultCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onResult(BaseTask.this.run());
            }
        });
    }

    protected abstract VerificationBean createResult();
}
