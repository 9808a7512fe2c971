/*
 * Protocol-buffer enum of client platforms whose getNumber() returns the explicit wire value, from
 * 0 for an unknown OS through 3 for web, independent of declaration order.
 */
package messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum PlatformType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code_;

    PlatformType(int code) {
        code_ = code;
    }

    @Override
    public final int getNumber() {
        return code_;
    }
}
