package app.ads2;

/**
 * Hilt's injector interface for the ad fragments (InterstitialAdFragment and its subclasses),
 * implemented by app.di.ViewModelComponent. The fragments inject themselves in
 * HiltAdsFragment.injectDependencies from the component's singleton graph, so no inject method is
 * declared here.
 */
public interface AdsInjector {
}
