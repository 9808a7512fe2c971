package app.billing;

/**
 * Told by ApiRepository whether the app's product is owned after each purchase query or
 * acknowledgement; the screen that set it goes on from there.
 */
public interface PurchaseCallback {
    /**
     * May be called again after every later query or acknowledgement, not only once.
     */
    void onPurchased();

    void onNotPurchased();
}
