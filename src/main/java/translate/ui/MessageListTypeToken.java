/*
 * Gson type token for reading JSON into an ArrayList of DailyUseItem.
 */
package translate.ui;

import java.util.ArrayList;

public final class MessageListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<model.DailyUseItem>> {
    public MessageListTypeToken() {
    }
}
