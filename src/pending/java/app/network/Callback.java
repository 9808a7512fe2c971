package app.network;

import connection.ActiveCall;

import java.io.IOException;

public interface Callback {

    /**
     * Called when a response was received for the call.
     */
    void onResponse(ActiveCall call, Response response);

    /**
     * Called when the call failed with an I/O error.
     */
    void onFailure(ActiveCall call, IOException iOException);

}
