package app.network;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

/**
 * The outcome of an okhttp3 Call: either a response, or an I/O failure.
 */
public interface Callback {

    /**
     * Called when a response was received for the call.
     */
    void onResponse(Call call, Response response);

    /**
     * Called when the call failed with an I/O error.
     */
    void onFailure(Call call, IOException iOException);

}
