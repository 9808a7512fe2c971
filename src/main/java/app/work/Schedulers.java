/*
 * Hands work specs from the database to a list of Scheduler objects. In one transaction it reads
 * eligible work, up to the configured scheduler limit, along with all running work, and stamps
 * each eligible spec as scheduled at the current time. After the transaction ends, enabled
 * schedulers get the eligible specs and schedulers whose isEnabled is false get the running specs.
 */
package app.work;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkSpecDao;

import androidx.work.Logger;
import androidx.work.Configuration;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void schedule(Configuration workerConfiguration, WorkDatabase workDatabase, List list) {
        // With no schedulers, nothing is read or marked.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        List eligibleWorkSpecs;
        List runningWorkSpecs;
        try {
            int sdk = Build.VERSION.SDK_INT;
            int maxSchedulerLimit = workerConfiguration.getMaxSchedulerLimit();
            // API 23 gets half the limit
            if (sdk == 23) {
                maxSchedulerLimit /= 2;
            }
            eligibleWorkSpecs = workSpecDao.getEligibleWorkForScheduling(maxSchedulerLimit);
            runningWorkSpecs = workSpecDao.getRunningWork();
            if (eligibleWorkSpecs.size() > 0) {
                // All eligible specs share one timestamp, taken before the loop.
                long currentTimeMillis = System.currentTimeMillis();
                Iterator it = eligibleWorkSpecs.iterator();
                while (it.hasNext()) {
                    workSpecDao.markWorkSpecScheduled(((WorkSpec) it.next()).id, currentTimeMillis);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            // If an exception comes before setTransactionSuccessful, endTransaction rolls back the
            // scheduled marks and the exception propagates before any scheduler is called.
            workDatabase.endTransaction();
        }
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] eligibleArray = (WorkSpec[]) eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                Scheduler scheduler = (Scheduler) it3.next();
                if (scheduler.isEnabled()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }
        // Each scheduler that reports not enabled gets the whole running set in one call.
        if (runningWorkSpecs.size() > 0) {
            WorkSpec[] runningArray = (WorkSpec[]) runningWorkSpecs.toArray(new WorkSpec[runningWorkSpecs.size()]);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Scheduler scheduler2 = (Scheduler) it2.next();
                if (!scheduler2.isEnabled()) {
                    scheduler2.schedule(runningArray);
                }
            }
        }
    }
}
