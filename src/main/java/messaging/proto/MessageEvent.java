/*
 * Protocol-buffer enum of message events whose getNumber() returns an explicit wire number, 0 for
 * an unknown event up to 2 for an opened message, independent of ordinal().
 */
package messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageEvent implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code_;

    MessageEvent(int code) {
        code_ = code;
    }

    @Override
    public final int getNumber() {
        return code_;
    }
}
