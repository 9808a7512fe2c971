/*
 * Empty subclass that keeps ArrayList<DailyUseItem> readable by reflection despite erasure.
 */
package app.listeners;

import java.util.ArrayList;

import model.DailyUseItem;

public final class HistoryListTypeToken extends json.TypeReference<ArrayList<DailyUseItem>> {
}
