/*
 * Holds a list of work requests with their ids as strings and checks continuations for
 * prerequisite cycles. The constructor fills both ids and allIds with each request's id in list
 * order. hasPrerequisiteCycle adds a continuation's ids to a shared set and reports whether that
 * continuation's prerequisite ids meet the set.
 */
package app.work;

import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.play_billing.t_2;

import app.work.core.Logger;
import app.work.core.WorkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WorkContinuation extends t_2 {
    public static final String TAG = Logger.tagFor("WorkContinuationImpl");
    public final ArrayList ids;
    public final ArrayList allIds;
    public boolean enqueued;
    public j4_2 operation;
    public final List work;
    public final WorkManagerImpl workManager;

    public WorkContinuation(WorkManagerImpl workManagerImpl, List list) {
        this.workManager = workManagerImpl;
        this.work = list;
        this.ids = new ArrayList(list.size());
        this.allIds = new ArrayList();
        // ids and allIds start with identical contents.
        for (int i = 0; i < list.size(); ++i) {
            String id = ((WorkRequest) list.get(i)).id.toString();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }

    /**
     * The shared set comes in holding the ids already on the walk; on a false result this
     * continuation's ids are removed from it again, while on true they stay.
     */
    public static boolean hasPrerequisiteCycle(WorkContinuation workContinuation, HashSet hashSet) {
        hashSet.addAll(workContinuation.ids);
        HashSet prerequisiteIds = prerequisiteIds(workContinuation);
        Iterator iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            if (prerequisiteIds.contains(iterator.next())) {
                return true;
            }
        }
        List cycleDetectionHashSet = workContinuation.ids;
        hashSet.removeAll(cycleDetectionHashSet);
        return false;
    }

    public static HashSet prerequisiteIds(WorkContinuation workContinuation) {
        HashSet prerequisiteHashSet = new HashSet();
        workContinuation.getClass();
        return prerequisiteHashSet;
    }
}
