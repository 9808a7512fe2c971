package billing;

import app.billing.ApiRepository;

/** The billing helper under the name most screens inject it by (billingManagerProvider). */
public final class BillingManager extends BillingHelper {
    public BillingManager(ApiRepository repository) {
        // Adds nothing of its own; the same repository is passed on to the base helper.
        super(repository);
    }
}
