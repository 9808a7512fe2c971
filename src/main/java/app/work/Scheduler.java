/*
 * Schedulers calls isEnabled to decide which work specs each scheduler receives.
 */
package app.work;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    boolean isEnabled();

    void cancel(String workSpecId);

    void schedule(WorkSpec... workSpecs);
}
