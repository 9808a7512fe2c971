package translate.ui;

import java.util.ArrayList;

/**
 * Captures the generic list type so a JSON parser can rebuild a typed list.
 */
public final class MessageListTypeToken extends typeinfo.TypeCapture<ArrayList<model.DailyUseItem>> {
    public MessageListTypeToken() {
    }
}
