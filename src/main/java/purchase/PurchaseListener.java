package purchase;

/**
 * A home-screen tab fragment that is told when the premium purchase has gone through.
 */
public interface PurchaseListener {
    /**
     * Called after the purchase goes through. Refresh anything that depends on premium here.
     */
    void onPurchased();
}
