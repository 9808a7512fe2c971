/*
 * A cold-start listener with no methods of its own, holding one PerfLogger shared across the
 * class.
 */
package perf;

import logging.PerfLogger;

import state.ColdStartListener;

public final class PerfLogSource implements ColdStartListener {
    public static final PerfLogger logger = PerfLogger.getInstance();
}
