package billing;

import app.billing.ApiRepository;

/**
 * Play Billing of the other version's screens: hands on to the main version's ApiRepository (one
 * singleton), which keeps the "ispaid" preference up to date.
 */
public class BillingHelper {
    public final ApiRepository repository;

    public BillingHelper(ApiRepository repository) {
        // Holds only the shared repository. Purchase state lives in the repository, not in this
        // object.
        this.repository = repository;
    }
}
