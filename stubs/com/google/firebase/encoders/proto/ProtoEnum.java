package com.google.firebase.encoders.proto;

/**
 * Stand-in for Firebase's proto encoder enum type (firebase-encoders-proto, not served here): the
 * numeric value that an enum writes on the wire.
 */
public interface ProtoEnum {
    int getNumber();
}
