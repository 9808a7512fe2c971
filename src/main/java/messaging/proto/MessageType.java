/*
 * Protocol-buffer enum of message kinds whose getNumber() returns a fixed wire value, 0 for
 * unknown through 3 for a display notification; the numbers are set explicitly rather than taken
 * from ordinal().
 */
package messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code_;

    MessageType(int code) {
        code_ = code;
    }

    @Override
    public final int getNumber() {
        return code_;
    }
}
