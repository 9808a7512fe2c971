package app.listeners;

import java.util.ArrayList;

import app.models.DailyUseItem;

/**
 * Type token that keeps the generic ArrayList<DailyUseItem> type for deserialising the history
 * list.
 */
public final class HistoryListTypeToken extends eb.a_2<ArrayList<DailyUseItem>> {
}
