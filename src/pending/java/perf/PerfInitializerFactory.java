/*
 * Provider that builds a new PerformanceMonitor from seven injected providers on each get call.
 * Nothing is cached: every get pulls a fresh value from each provider and casts it to the
 * constructor's parameter type. A provider that returns another type therefore fails with
 * ClassCastException at that point.
 */
package perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import config.PerfConfig;

import core.AppInstance;

import deps.DependencyProvider;
import deps.InstallationsSource;

import inject.InstanceProvider;

public final class PerfInitializerFactory implements InstanceProvider {
    public final InstanceProvider firebaseAppProvider;
    /**
     * Despite its name, this provider's value is cast to DependencyProvider, and
     * gaugeMetadataProvider's value is cast to InstallationsSource. The casts, not the names,
     * decide what each provider must supply.
     */
    public final InstanceProvider configResolverProvider;
    public final InstanceProvider gaugeMetadataProvider;
    public final InstanceProvider cpuConfigProvider;
    public final InstanceProvider remoteConfigProvider;
    public final InstanceProvider appConfigProvider;
    public final InstanceProvider sessionManagerProvider;

  public PerfInitializerFactory(
          InstanceProvider firebaseAppProvider,
          InstanceProvider configResolverProvider,
          InstanceProvider gaugeMetadataProvider,
          InstanceProvider cpuConfigProvider,
          InstanceProvider remoteConfigProvider,
          InstanceProvider appConfigProvider,
          InstanceProvider sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.configResolverProvider = configResolverProvider;
        this.gaugeMetadataProvider = gaugeMetadataProvider;
        this.cpuConfigProvider = cpuConfigProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appConfigProvider = appConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

  @Override
  public final Object get() {
    // The providers are called left to right in constructor parameter order, so reordering the
    // arguments changes which value lands in which parameter.
    return new PerformanceMonitor(
        (AppInstance) firebaseAppProvider.get(),
        (DependencyProvider) configResolverProvider.get(),
        (InstallationsSource) gaugeMetadataProvider.get(),
        (DependencyProvider) cpuConfigProvider.get(),
        (RemoteConfigManager) remoteConfigProvider.get(),
        (PerfConfig) appConfigProvider.get(),
        (SessionManager) sessionManagerProvider.get());
  }
}
