/*
 * Builds the app-wide bindings once, in its constructor, from an AppModule and a ClientModule.
 * Most bindings are an AppContextFactory with an id, wrapped by CachingProvider.provider. The app
 * context and SDK info factories are not wrapped. The clock is bound to one Clock made now. The
 * task executor comes from DefaultProviders, and the client info factory also serves as the
 * metrics binding. Child components read these public fields directly.
 */
package app.component;

/** The app-wide component that AppComponent takes its shared bindings from. */
public final class ParentComponent {
  public final AppModule appModule;

  public final ClientModule clientModule;

  public final ValueProvider appContextFactory;

  public final ValueProvider sdkInfoFactory;

  public final ValueProvider sessionStoreProvider;

  public final ValueProvider requestQueueProvider;

  public final ValueProvider requestLoggerProvider;

  public final ValueProvider eventLoggerProvider;

  public final ValueProvider cacheStoreProvider;

  public final ValueProvider listenerRegistryProvider;

  public final ValueProvider clockInstance;

  public final ValueProvider analyticsStoreProvider;

  public final ValueProvider networkClientProvider;

  public final ValueProvider connectionProvider;

  public final ValueProvider cookieProvider;

  public final ValueProvider userAgentProvider;

  public final ValueProvider schedulerProvider;

  public final ValueProvider viewConfigProvider;

  public final ValueProvider displayMetricsProvider;

  public final ValueProvider layoutProvider;

  public final ValueProvider sessionIdProvider;

  public final ValueProvider locationSignalProvider;

  public final ValueProvider appSettingsProvider;

  public final ValueProvider taskExecutorProvider;

  public final ValueProvider storageServiceProvider;

  public final ValueProvider preferenceStoreProvider;

  public final ValueProvider metricsProvider;

  public final ValueProvider clientInfoFactory;

  public final ValueProvider networkCacheProvider;

  public final ValueProvider deviceSignalProvider;

  public final ValueProvider displayProvider;

  public final ValueProvider loaderConfigProvider;

  public final ValueProvider thirdPartyAdapterProvider;

  public final ValueProvider rendererSettingsFactory;

  public final ValueProvider firstPartyOptionsProvider;

  public ParentComponent(AppModule appModule, ClientModule clientModule) {
    this.appModule = appModule;
    this.clientModule = clientModule;
    // The app context and SDK info factories are not wrapped, so each get() calls the
    // AppContextFactory again.
    this.appContextFactory = new AppContextFactory(appModule, 0);
    this.sdkInfoFactory = new AppContextFactory(appModule, 1);
    this.sessionStoreProvider = CachingProvider.provider(new AppContextFactory(appModule, 2));
    this.requestQueueProvider = CachingProvider.provider(new AppContextFactory(appModule, 3));
    // The request and event loggers use the same id but each has its own CachingProvider.provider
    // wrapper, so the two are separate bindings.
    this.requestLoggerProvider = CachingProvider.provider(new AppContextFactory(appModule, 4));
    this.eventLoggerProvider = CachingProvider.provider(new AppContextFactory(appModule, 4));
    this.cacheStoreProvider = CachingProvider.provider(new AppContextFactory(appModule, 5));
    this.listenerRegistryProvider = CachingProvider.provider(new AppContextFactory(appModule, 6));
    // The Clock is made here at construction, not on first use, and every get() returns that same
    // Clock.
    this.clockInstance = InstanceProvider.of(new Clock());
    this.analyticsStoreProvider = CachingProvider.provider(new AppContextFactory(appModule, 7));
    // Id 25 is also used for the loader config and third-party adapter, each in its own wrapper.
    this.networkClientProvider = CachingProvider.provider(new AppContextFactory(appModule, 25));
    this.connectionProvider = CachingProvider.provider(new AppContextFactory(appModule, 9));
    this.cookieProvider = CachingProvider.provider(new AppContextFactory(appModule, 10));
    this.userAgentProvider = CachingProvider.provider(new AppContextFactory(appModule, 11));
    this.schedulerProvider = CachingProvider.provider(new AppContextFactory(appModule, 12));
    this.viewConfigProvider = CachingProvider.provider(new AppContextFactory(appModule, 13));
    this.displayMetricsProvider = CachingProvider.provider(new AppContextFactory(appModule, 14));
    this.layoutProvider = CachingProvider.provider(new AppContextFactory(appModule, 15));
    this.sessionIdProvider = CachingProvider.provider(new AppContextFactory(appModule, 16));
    this.locationSignalProvider = CachingProvider.provider(new AppContextFactory(appModule, 17));
    this.appSettingsProvider = CachingProvider.provider(new AppContextFactory(appModule, 18));
    // This binding is the object DefaultProviders holds, so every ParentComponent shares it.
    this.taskExecutorProvider = defaults.DefaultProviders.executorFactory;
    this.storageServiceProvider = CachingProvider.provider(new AppContextFactory(appModule, 19));
    this.preferenceStoreProvider = CachingProvider.provider(new AppContextFactory(appModule, 20));
    this.clientInfoFactory = new ClientInfoFactory(clientModule);
    // Metrics and client info are the same binding object, so both fields give whatever
    // ClientInfoFactory yields.
    this.metricsProvider = this.clientInfoFactory;
    this.networkCacheProvider = CachingProvider.provider(new AppContextFactory(appModule, 21));
    this.deviceSignalProvider = CachingProvider.provider(new AppContextFactory(appModule, 22));
    this.displayProvider = CachingProvider.provider(new AppContextFactory(appModule, 23));
    this.loaderConfigProvider = CachingProvider.provider(new AppContextFactory(appModule, 25));
    this.thirdPartyAdapterProvider = CachingProvider.provider(new AppContextFactory(appModule, 25));
    // The renderer settings and first-party options share id 24, each wrapped on its own.
    this.rendererSettingsFactory = CachingProvider.provider(new AppContextFactory(appModule, 24));
    this.firstPartyOptionsProvider = CachingProvider.provider(new AppContextFactory(appModule, 24));
  }
}
