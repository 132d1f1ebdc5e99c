/*
 * Assembles an AdLoader from a large web of factories and providers. The constructor takes the
 * parent component and eleven modules and builds those factories and providers step by step,
 * storing each in a public field. createAdLoader then reads many of those fields, calling get on
 * the providers, to build listeners, a dispatcher, request builders, signal collectors, a native
 * assembler and a signal aggregator, and hands them all to AdLoaderAssembly.assemble. The
 * constructor's steps must keep their order, because many steps read fields that an earlier step
 * assigned, and such fields stay null until then. The small getters at the end derive the context,
 * application info, config source and renderer names from the same providers, so createAdLoader
 * can call them as often as it needs.
 */
package app.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Logic lives only in the constructor, createAdLoader and the four helpers at the end. Every other
 * member is a public field that the constructor assigns exactly once, in the order the wiring
 * needs.
 */
public final class AppComponent extends ComponentBase {
  /**
   * Supplies the app-wide providers (request queue, scheduler, session id, stores, executors and
   * the like), which are read during wiring and again directly inside createAdLoader.
   */
  public final ParentComponent parentComponent;

  public final EventModule eventModule;

  public final ListenerModule listenerModule;

  public final AdConfigModule adConfigModule;

  public final ListenerModule contextModule;

  public final ResultModule resultModule;

  public final RendererModule rendererModule;

  public final SignalModule signalModule;

  public final SignalSourceModule signalSourceModule;

  public AdConfigFactory versionConfigFactory;

  /**
   * Root of the context wiring: sessionFactory, baseContextFactory and configSourceFactory are all
   * built from it, and getContext and getConfigSource read it on every call.
   */
  public ValueProvider contextHolderProvider;

  public ContextHolderFactory sessionFactory;

  public AdConfigFactory adConfigFactory;

  public ValueProvider requestConfigProvider;

  public ContextHolderFactory baseContextFactory;

  public SignalFactory contextInfoFactory;

  public ValueProvider identifierProvider;

  public ValueProvider coreComponentProvider;

  /**
   * Refers to the same object that the constructor passes to EventFactory.createEventSource and
   * later to SignalFactory.createModuleSignal. It is stored here through a cast from the
   * ProviderFactory that InstanceProvider.ofNullable returns.
   */
  public InstanceProvider signalModuleInstance;

  public ValueProvider eventSourceProvider;

  public ValueProvider eventListenerProvider;

  public ContextHolderFactory configSourceFactory;

  public ValueProvider requestListenerProvider;

  public ValueProvider cacheStateProvider;

  public ValueProvider cacheEventsProvider;

  public ValueProvider cacheListenerProvider;

  public ValueProvider listenerSourceProvider;

  public EventFactory analyticsEventsFactory;

  public ValueProvider analyticsListenerProvider;

  public ValueProvider contextProvider;

  public NetworkFactory httpClientFactory;

  public ValueProvider clockProvider;

  public ValueProvider signalsTaskProvider;

  public ValueProvider rendererTaskProvider;

  /**
   * Wraps a map with exactly two entries, ComponentType.SIGNALS and then ComponentType.RENDERER,
   * which EventFactory.createTaskEvents receives together with the core component provider.
   */
  public MapProvider taskMapProvider;

  public EventFactory taskEventsFactory;

  public ValueProvider taskSignalsProvider;

  public SetProvider baseSetProvider;

  public ValueProvider cacheRequestSignalProvider;

  public ListenerModuleFactory reportingEventListeners;

  public SignalFactory clockSignalFactory;

  public ValueProvider clockSignalProvider;

  public SetProvider reportingListenerSet;

  public ListenerSetFactory reportingSetFactory;

  public ValueProvider eventReporterProvider;

  public ValueProvider signalHandlerProvider;

  public ServiceFactory viewConfigFactory;

  public ValueProvider viewBinderProvider;

  public ValueProvider networkStateProvider;

  public ModuleListenerFactory networkListenersFactory;

  public ValueProvider sourceCoordinatorListenerProvider;

  public ValueProvider cacheCoordinatorListenerProvider;

  public ListenerModuleFactory coordinatorEventListeners;

  public NativeModuleFactory coordinatorNativeListeners;

  public SignalFactory packageManagerFactory;

  public ValueProvider packageInfoProvider;

  public ValueProvider installReporterProvider;

  public TaskFactory packageSignalFactory;

  public AdContextFactory requestDetailsFactory;

  public ProcessorFactory requestSignalFactory;

  public TaskFactory locationSignalFactory;

  public SignalFactory configSignalFactory;

  public RendererNamesFactory rendererNamesFactory;

  public SignalFactory rendererNameSignals;

  public SetProvider rendererSignalSet;

  public ReporterFactory rendererSignalFactory;

  public ServiceFactory storageSignalFactory;

  public SignalSourceFactory contextSignalFactory;

  public SignalFactory rendererSetSignalFactory;

  public AdConfigFactory extrasConfigFactory;

  public SignalSourceFactory extrasSignalFactory;

  public SignalSourceFactory displaySignalFactory;

  public SignalSourceFactory packageManagerSignalFactory;

  public SignalSourceFactory versionSignalFactory;

  public SignalFactory moduleSignalFactory;

  public SignalSourceFactory adConfigSignalFactory;

  public SignalSourceFactory deviceSignalFactory;

  public ValueProvider periodicTaskProvider;

  public EventFactory periodicSignalFactory;

  public ReporterFactory sdkSignalFactory;

  public SignalSourceFactory systemSignalFactory;

  public SignalFactory timeSignalFactory;

  public ReporterFactory analyticsSignalFactory;

  public SignalFactory staticSignalFactory;

  public SignalSourceFactory preferenceSignalFactory;

  public SignalSourceFactory appSettingsSignalFactory;

  public ProcessorFactory metricsSignalFactory;

  public ValueProvider stateStoreProvider;

  public CacheSignalFactory networkCacheSignalFactory;

  public ReporterFactory schedulerSignalFactory;

  public SignalSourceFactory memorySignalFactory;

  public InstanceProvider signalSourceModuleInstance;

  public SignalFactory sourceSignalFactory;

  public SignalFactory identifierSignalFactory;

  /**
   * Holds the 31 providers registered through addProvider in the constructor.
   * SignalSourceFactory.createSignalSources wraps this set, and the signal context then receives
   * that wrapper.
   */
  public SetProvider signalSourceSet;

  public SignalSourceFactory signalSourcesFactory;

  public LoaderFactory signalContextFactory;

  public SignalFactory displayInfoFactory;

  public EventFactory displayEventsFactory;

  public TaskFactory renderingTaskFactory;

  public ValueProvider renderingStateProvider;

  public ValueProvider renderingCoordinatorListenerProvider;

  public SetProvider coordinatorListenerSet;

  public ValueProvider eventCoordinatorProvider;

  public AdConfigFactory renderingConfigFactory;

  public ValueProvider renderingServiceProvider;

  public RendererNamesFactory rendererOptionsFactory;

  public AdConfigFactory recursiveConfigFactory;

  public NativeModuleFactory recursiveOptionsFactory;

  public TaskFactory recursiveRendererFactory;

  /**
   * Maps the key "RecursiveRendererNative" to recursiveRendererFactory. It is one of the three
   * renderer maps that rendererRegistryProvider combines.
   */
  public MapProvider recursiveRendererMap;

  /**
   * Wraps this component itself. It is created partway through the constructor, so the fields
   * assigned after that point hold their values only once construction has finished.
   */
  public InstanceProvider componentInstance;

  public ServiceFactory thirdPartyLoaderFactory;

  public TaskFactory thirdPartyRendererFactory;

  public SignalFactory rtbStateFactory;

  public EventFactory rtbLoaderFactory;

  public TaskFactory rtbRendererFactory;

  /**
   * Maps "ThirdPartyRenderer" and "RtbRendererNative" to their renderer factories, in that
   * insertion order.
   */
  public MapProvider adapterRendererMap;

  public ValueProvider firstPartyTaskProvider;

  public HandlerFactory firstPartyOptionsFactory;

  public ValueProvider firstPartyQueryProvider;

  public LoaderFactory firstPartyLoaderFactory;

  public GatewayFactory firstPartyRetryFactory;

  public ServiceFactory firstPartyAdapterFactory;

  public TaskFactory firstPartyRendererFactory;

  public MapProvider firstPartyRendererMap;

  /**
   * Combines the recursive, adapter and first-party renderer maps with a renderer selector and
   * rendererNamesFactory. createAdLoader passes its value to the native assembler.
   */
  public ValueProvider rendererRegistryProvider;

  public ValueProvider monitorSourceListenerProvider;

  public SetProvider monitorListenerSet;

  public ValueProvider eventMonitorProvider;

  public ListenerModuleFactory clickEventListeners;

  public NativeModuleFactory clickNativeListeners;

  public EventModuleFactory clickModuleListeners;

  public ListenerModuleFactory impressionEventListeners;

  public NativeModuleFactory impressionNativeListeners;

  public EventModuleFactory impressionModuleListeners;

  public ValueProvider impressionSourceListenerProvider;

  public ListenerModuleFactory openEventListeners;

  public NativeModuleFactory openNativeListeners;

  public EventModuleFactory openModuleListeners;

  public ValueProvider openSourceListenerProvider;

  public ListenerModuleFactory closeEventListeners;

  public NativeModuleFactory closeNativeListeners;

  public NativeModuleFactory closeNativeHandlers;

  public NativeModuleFactory closeNativeCallbacks;

  public ValueProvider closeModuleListenerProvider;

  public ValueProvider closeSourceListenerProvider;

  public ValueProvider closeCacheListenerProvider;

  public ListenerModuleFactory videoEventListeners;

  public NativeModuleFactory videoNativeListeners;

  public NativeModuleFactory videoNativeHandlers;

  public ValueProvider videoRenderingListenerProvider;

  public ListenerModuleFactory monitorEventListeners;

  public NativeModuleFactory monitorNativeListeners;

  public SetProvider monitorNativeListenerSet;

  public ValueProvider nativeMonitorProvider;

  public NativeModuleFactory appEventNativeListeners;

  public NativeModuleFactory appEventNativeHandlers;

  public NativeModuleFactory appEventNativeCallbacks;

  public NativeModuleFactory appEventNativeObservers;

  public NativeModuleFactory appEventNativeReceivers;

  public NativeModuleFactory appEventNativeSignals;

  public SetProvider appEventListenerSet;

  public ValueProvider appEventMonitorProvider;

  public AppComponent(
      ParentComponent parentComponent,
      RendererModule rendererModule,
      EventModule eventModule,
      ListenerModule networkListenerModule,
      EventModule requestListenerModule,
      ListenerModule listenerModule,
      NativeModule nativeModule,
      AdConfigModule adConfigModule,
      ListenerModule contextModule,
      ResultModule resultModule,
      SignalModule signalModule,
      SignalSourceModule signalSourceModule) {
    // Only nine of the twelve parameters are kept in fields. networkListenerModule,
    // requestListenerModule and nativeModule are used only while wiring below.
    this.parentComponent = parentComponent;
    this.eventModule = eventModule;
    this.listenerModule = listenerModule;
    this.adConfigModule = adConfigModule;
    this.contextModule = contextModule;
    this.resultModule = resultModule;
    this.rendererModule = rendererModule;
    this.signalModule = signalModule;
    this.signalSourceModule = signalSourceModule;
    // versionConfig has to exist before the context holder, because
    // StorageFactory.createContextHolder reads it. createVersionSignal reads the same factory
    // later through versionConfigFactory.
    AdConfigFactory versionConfig =
        this.versionConfigFactory = AdConfigFactory.createVersionConfig(adConfigModule);
    // The inner assignment sets contextHolderProvider before createSession receives it, so
    // sessionFactory and the field share one provider object. Every later reader of
    // contextHolderProvider depends on this step coming first.
    this.sessionFactory =
        ContextHolderFactory.createSession(
            contextModule,
            this.contextHolderProvider =
                CachingProvider.provider(
                    StorageFactory.createContextHolder(
                        contextModule, parentComponent.sessionStoreProvider, versionConfig)));
    // adConfigFactory is created here because the request config source built next needs it. Many
    // later factories read the same field, including the package, request, location, config and
    // metrics signals and the first-party query and loader.
    AdConfigFactory adConfig = this.adConfigFactory = AdConfigFactory.createAdConfig(adConfigModule);
    // requestConfigSource stays local and reaches only requestConfigProvider. Both steps take the
    // parent's request queue, so the queue provider must already be set on the parent.
    ValueProvider requestConfigSource =
        CachingProvider.provider(
            ServiceFactory.createRequestConfigSource(
                parentComponent.requestQueueProvider, this.sessionFactory, adConfig));
    this.requestConfigProvider =
        CachingProvider.provider(
            GatewayFactory.createRequestConfig(
                parentComponent.requestQueueProvider, requestConfigSource));
    // baseContextFactory is assigned inside this call, before contextInfoFactory is built from it.
    // Many later factories (analytics, display, device, system, memory, rendering task and more)
    // read it, so moving this step further down would hand them null.
    this.contextInfoFactory =
        SignalFactory.createContextInfo(
            this.baseContextFactory =
                ContextHolderFactory.createContext(contextModule, this.contextHolderProvider));
    // The identifier comes from a static provider, not from any module. createAdLoader reads it
    // twice: once for the signal context and once for sources[24].
    ValueProvider identifier =
        this.identifierProvider = CachingProvider.provider(values.ValueProviders.identifier);
    // Needs contextInfoFactory and identifier from the two steps above. The event source, the task
    // events, the first-party query and the first-party loader all read the resulting provider
    // later.
    this.coreComponentProvider =
        CachingProvider.provider(
            ProcessorFactory.createCoreComponent(
                parentComponent.appContextFactory,
                this.contextInfoFactory,
                parentComponent.sdkInfoFactory,
                com.bumptech.glide.CoreParts.corePart,
                identifier));
    // Kept as a ProviderFactory for the EventFactory call and cast to InstanceProvider only for
    // the field. The local and the field refer to the same object.
    ProviderFactory signalModuleFactory = InstanceProvider.ofNullable(signalModule);
    this.signalModuleInstance = (InstanceProvider) signalModuleFactory;
    // eventSourceProvider is assigned inside the chain and later feeds the coordinator, monitor,
    // impression, open and close source listeners, so those steps must stay below this one.
    ValueProvider eventSource =
        this.eventSourceProvider =
            CachingProvider.provider(
                EventFactory.createEventSource(this.coreComponentProvider, signalModuleFactory));
    // One static executor factory is shared by the package signal task and by the first-party
    // task, loader, retry, adapter and renderer built further down.
    ExecutorFactory executorFactory = defaults.DefaultProviders.executorFactory;
    this.eventListenerProvider =
        CachingProvider.provider(EventFactory.createEventListener(eventSource));
    // The config source derives from the same context holder. Request logging, the signal handler,
    // the package signal task, the metrics signal and the signal context all read this factory.
    ContextHolderFactory configSource =
        this.configSourceFactory =
            ContextHolderFactory.createConfigSource(contextModule, this.contextHolderProvider);
    // The request logger provider is built inline and not stored. Only the listener wrapped around
    // it is kept, and createAdLoader adds that listener to its listener set.
    this.requestListenerProvider =
        CachingProvider.provider(
            ModuleListenerFactory.createRequestListener(
                requestListenerModule,
                CachingProvider.provider(
                    ProcessorFactory.createRequestLogger(
                        this.baseContextFactory,
                        this.adConfigFactory,
                        parentComponent.sdkInfoFactory,
                        configSource,
                        parentComponent.requestLoggerProvider))));
    // Nested assignments run innermost first: cacheStateProvider, then cacheEventsProvider, then
    // cacheListenerProvider. The cache state and the cache events both read the parent's cache
    // store, and the cache state is reused below by the cache request service.
    this.cacheListenerProvider =
        CachingProvider.provider(
            EventFactory.createCacheListener(
                this.cacheEventsProvider =
                    CachingProvider.provider(
                        EventFactory.createCacheEvents(
                            this.cacheStateProvider =
                                CachingProvider.provider(
                                    SignalFactory.createCacheState(
                                        parentComponent.cacheStoreProvider)),
                            parentComponent.cacheStoreProvider))));
    // Every ListenerModuleFactory group below takes this provider: reporting, coordinator, click,
    // impression, open, close, video and monitor. createAdLoader also uses it to build its source
    // listeners.
    this.listenerSourceProvider =
        CachingProvider.provider(
            EventFactory.createListenerSource(
                parentComponent.listenerRegistryProvider, parentComponent.clockInstance));
    // analyticsEventsFactory is assigned inside the call, from the base context and the parent's
    // analytics store. Only the listener built around it is wrapped by CachingProvider.provider.
    this.analyticsListenerProvider =
        CachingProvider.provider(
            EventFactory.createAnalyticsListener(
                this.analyticsEventsFactory =
                    EventFactory.createAnalyticsEvents(
                        this.baseContextFactory, parentComponent.analyticsStoreProvider)));
    // Built from adConfigModule and baseContextFactory. getApplicationInfo and createAdLoader read
    // it, and packageManagerFactory and packageInfoProvider are derived from it below.
    this.contextProvider =
        CachingProvider.provider(
            AdContextFactory.createContext(adConfigModule, this.baseContextFactory));
    // Stored without a CachingProvider wrapper. createAdLoader wraps it with CachingProvider.lazy
    // twice, once for the dispatcher's request builder and once for the deferred task.
    this.httpClientFactory =
        NetworkFactory.createHttpClient(
            parentComponent.appContextFactory,
            parentComponent.networkClientProvider,
            parentComponent.connectionProvider,
            parentComponent.cookieProvider,
            parentComponent.userAgentProvider);
    this.clockProvider = CachingProvider.provider(timing.TimingProviders.clock);
    this.signalsTaskProvider = CachingProvider.provider(com.bumptech.glide.CoreParts.signalsTask);
    this.rendererTaskProvider = CachingProvider.provider(defaults.DefaultProviders.rendererTask);
    // mapCapacity(2) sizes the map for the two entries put below. Because the map is a
    // LinkedHashMap, SIGNALS stays before RENDERER when the map is iterated.
    AbstractMap taskMap = new LinkedHashMap<>(com.bumptech.glide.ComponentSupport.mapCapacity(2));
    ComponentType signalsKey = ComponentType.SIGNALS;
    ValueProvider signalsTask = this.signalsTaskProvider;
    // Each key and each provider is checked before put. A null one raises NullPointerException
    // with the message "key" or "provider", so a wiring mistake stops construction at this point.
    if (signalsKey == null) {
      throw new NullPointerException("key");
    }
    if (signalsTask == null) {
      throw new NullPointerException("provider");
    }
    taskMap.put(signalsKey, signalsTask);
    ComponentType rendererKey = ComponentType.RENDERER;
    ValueProvider rendererTask = this.rendererTaskProvider;
    if (rendererKey == null) {
      throw new NullPointerException("key");
    }
    if (rendererTask == null) {
      throw new NullPointerException("provider");
    }
    taskMap.put(rendererKey, rendererTask);
    // The finished map is wrapped once, in taskMapProvider. taskEventsFactory is assigned inside
    // the call before its result goes into taskSignalsProvider.
    MapProvider taskMapFactory = this.taskMapProvider = new MapProvider(taskMap);
    this.taskSignalsProvider =
        CachingProvider.provider(
            EventFactory.createTaskSignals(
                this.taskEventsFactory =
                    EventFactory.createTaskEvents(this.coreComponentProvider, taskMapFactory)));
    // Across this constructor, every SetProvider.builder call passes the number of addProvider
    // calls and then the number of addCollectionProvider calls that follow it. Here that is one
    // and zero; later, builder(31, 0) is followed by 31 addProvider calls. Change these counts
    // together with the calls.
    SetProviderBuilder baseSetBuilder = SetProvider.builder(1, 0);
    baseSetBuilder.addProvider(com.bumptech.glide.ComponentSupport.baseSetPart);
    SetProvider baseSet = this.baseSetProvider = baseSetBuilder.build();
    // The cache request service combines cache state, the one-element base set and the request
    // queue. Only the signal wrapper around it is stored.
    this.cacheRequestSignalProvider =
        CachingProvider.provider(
            EventFactory.createCacheRequestSignals(
                CachingProvider.provider(
                    ServiceFactory.createCacheRequests(
                        this.cacheStateProvider, baseSet, parentComponent.requestQueueProvider))));
    this.reportingEventListeners =
        ListenerModuleFactory.createReportingListeners(listenerModule, this.listenerSourceProvider);
    this.clockSignalProvider =
        CachingProvider.provider(
            EventFactory.createClockSignalListener(
                this.clockSignalFactory = SignalFactory.createClockSignal(this.clockProvider)));
    // Mixes collection providers (task signals and reporting event listeners, two) with single
    // providers (cache request signal and clock signal, two), which matches builder(2, 2).
    SetProviderBuilder reportingBuilder = SetProvider.builder(2, 2);
    reportingBuilder.addCollectionProvider(this.taskSignalsProvider);
    reportingBuilder.addProvider(this.cacheRequestSignalProvider);
    reportingBuilder.addCollectionProvider(this.reportingEventListeners);
    reportingBuilder.addProvider(this.clockSignalProvider);
    ListenerSetFactory reportingSet =
        this.reportingSetFactory =
            ListenerSetFactory.create(this.reportingListenerSet = reportingBuilder.build());
    // Built from the reporting set above and the parent's scheduler. The install reporter, the
    // signal context, both adapter renderers and createAdLoader all use this provider.
    this.eventReporterProvider =
        CachingProvider.provider(
            ReporterFactory.createEventReporter(parentComponent.schedulerProvider, reportingSet));
    this.signalHandlerProvider =
        CachingProvider.provider(HandlerFactory.createSignalHandler(this.configSourceFactory));
    // Depends only on parent providers. The view binder, built next, needs it.
    ServiceFactory viewConfig =
        this.viewConfigFactory =
            ServiceFactory.createViewConfig(
                parentComponent.viewConfigProvider,
                parentComponent.displayMetricsProvider,
                parentComponent.layoutProvider);
    // The view binder goes to the rendering service below and, through createAdLoader, to the
    // native assembler.
    this.viewBinderProvider =
        CachingProvider.provider(
            StorageFactory.createViewBinder(
                nativeModule, parentComponent.requestQueueProvider, viewConfig));
    // networkStateProvider is assigned inside this call. The request signal factory reads it
    // later, as does createAdLoader, so this step must come before requestSignalFactory is built.
    this.networkListenersFactory =
        ModuleListenerFactory.createNetworkListeners(
            networkListenerModule,
            this.networkStateProvider =
                CachingProvider.provider(
                    SignalSourceFactory.createNetworkState(
                        this.baseContextFactory, this.sessionFactory)));
    this.sourceCoordinatorListenerProvider =
        CachingProvider.provider(GatewayFactory.createCoordinatorListener(this.eventSourceProvider));
    this.cacheCoordinatorListenerProvider =
        CachingProvider.provider(
            EventFactory.createCacheCoordinatorListener(this.cacheEventsProvider));
    this.coordinatorEventListeners =
        ListenerModuleFactory.createCoordinatorListeners(listenerModule, this.listenerSourceProvider);
    this.coordinatorNativeListeners = NativeModuleFactory.createCoordinatorListeners(nativeModule);
    // Needs contextProvider, so this step must follow it. Package info, the metrics signal, the
    // package-manager signal and the signal context reuse this factory.
    SignalFactory packageManager =
        this.packageManagerFactory = SignalFactory.createPackageManager(this.contextProvider);
    this.packageInfoProvider =
        CachingProvider.provider(EventFactory.createPackageInfo(this.contextProvider, packageManager));
    this.installReporterProvider =
        CachingProvider.provider(
            EventFactory.createInstallReporter(this.eventReporterProvider, this.contextProvider));
    // Combines the shared executor factory with ad config, package info and config source. It is
    // the first provider registered in the signal source set.
    this.packageSignalFactory =
        new TaskFactory(
            executorFactory,
            this.adConfigFactory,
            this.packageInfoProvider,
            this.configSourceFactory,
            23);
    // requestDetailsFactory is assigned inside the call and reused below by the storage signal and
    // the rendering service. The request signal also takes the session id, request config, network
    // state and ad config.
    this.requestSignalFactory =
        ProcessorFactory.createRequestSignal(
            this.requestDetailsFactory =
                AdContextFactory.createRequestDetails(adConfigModule, this.requestConfigProvider),
            parentComponent.sessionIdProvider,
            this.requestConfigProvider,
            this.networkStateProvider,
            this.adConfigFactory);
    this.locationSignalFactory =
        TaskFactory.createLocationSignal(
            parentComponent.locationSignalProvider,
            this.adConfigFactory,
            this.baseContextFactory,
            parentComponent.appSettingsProvider);
    this.configSignalFactory = SignalFactory.createConfigSignal(this.adConfigFactory);
    // rendererNamesFactory and, later, rendererOptionsFactory both wrap rendererModule and differ
    // only in the integer passed. The first feeds the renderer name signals and the renderer
    // registry; the second feeds the recursive renderer and the renderer selector.
    RendererNamesFactory rendererNames =
        this.rendererNamesFactory = new RendererNamesFactory(rendererModule, 1);
    this.rendererNameSignals = new SignalFactory(rendererNames, 2);
    // Joins the renderer name signals, added as a collection, with the shared baseSignal, added as
    // a single element. The network cache signal receives the same baseSignal further down.
    SetProviderBuilder rendererSetBuilder = SetProvider.builder(1, 1);
    rendererSetBuilder.addCollectionProvider(this.rendererNameSignals);
    BaseSignalProvider baseSignal = defaults.DefaultProviders.baseSignal;
    rendererSetBuilder.addProvider(baseSignal);
    SetProvider rendererSignals = this.rendererSignalSet = rendererSetBuilder.build();
    this.rendererSignalFactory =
        ReporterFactory.createRendererSignal(
            parentComponent.taskExecutorProvider, this.baseContextFactory, rendererSignals);
    this.storageSignalFactory =
        ServiceFactory.createStorageSignal(
            this.requestDetailsFactory,
            parentComponent.taskExecutorProvider,
            parentComponent.storageServiceProvider);
    // Each factory from here to deviceSignalFactory wraps one earlier factory or module. Within
    // this class, each of them is read only when it is registered in the signal source set.
    this.contextSignalFactory = SignalSourceFactory.createContextSignal(this.contextProvider);
    this.rendererSetSignalFactory = SignalFactory.createRendererSetSignal(this.rendererSignalSet);
    this.extrasSignalFactory =
        SignalSourceFactory.createExtrasSignal(
            this.extrasConfigFactory = AdConfigFactory.createExtrasConfig(adConfigModule));
    this.displaySignalFactory = SignalSourceFactory.createDisplaySignal(this.baseContextFactory);
    this.packageManagerSignalFactory =
        SignalSourceFactory.createPackageManagerSignal(
            this.packageManagerFactory, this.packageInfoProvider);
    this.versionSignalFactory =
        SignalSourceFactory.createVersionSignal(
            parentComponent.appContextFactory, this.versionConfigFactory);
    this.moduleSignalFactory = SignalFactory.createModuleSignal(this.signalModuleInstance);
    this.adConfigSignalFactory = SignalSourceFactory.createAdConfigSignal(this.adConfigFactory);
    this.deviceSignalFactory = SignalSourceFactory.createDeviceSignal(this.baseContextFactory);
    // periodicTaskProvider is assigned inside the call. createAdLoader reads it again to build
    // sources[9].
    this.periodicSignalFactory =
        EventFactory.createPeriodicSignal(
            this.periodicTaskProvider =
                CachingProvider.provider(
                    ServiceFactory.createPeriodicTask(
                        parentComponent.eventLoggerProvider, this.baseContextFactory)));
    this.sdkSignalFactory =
        ReporterFactory.createSdkSignal(this.baseContextFactory, parentComponent.sdkInfoFactory);
    this.systemSignalFactory = SignalSourceFactory.createSystemSignal(this.baseContextFactory);
    // The time signal and, below, the static signal are created with no inputs.
    this.timeSignalFactory = SignalFactory.createTimeSignal();
    this.analyticsSignalFactory =
        ReporterFactory.createAnalyticsSignal(
            parentComponent.analyticsStoreProvider, this.baseContextFactory);
    this.staticSignalFactory = SignalFactory.createStaticSignal();
    this.preferenceSignalFactory =
        SignalSourceFactory.createPreferenceSignal(parentComponent.preferenceStoreProvider);
    this.appSettingsSignalFactory =
        SignalSourceFactory.createAppSettingsSignal(parentComponent.appSettingsProvider);
    this.metricsSignalFactory =
        ProcessorFactory.createMetricsSignal(
            parentComponent.metricsProvider,
            parentComponent.schedulerProvider,
            this.configSourceFactory,
            this.packageManagerFactory,
            this.adConfigFactory);
    // The state store is shared by the network cache signal, the RTB state factory and
    // createAdLoader's format signal.
    ValueProvider stateStore =
        this.stateStoreProvider =
            CachingProvider.provider(
                SignalFactory.createStateStore(parentComponent.storageServiceProvider));
    this.networkCacheSignalFactory =
        CacheSignalFactory.create(
            parentComponent.schedulerProvider,
            baseSignal,
            parentComponent.networkCacheProvider,
            this.contextProvider,
            this.adConfigFactory,
            stateStore);
    this.schedulerSignalFactory =
        ReporterFactory.createSchedulerSignal(
            this.baseContextFactory, parentComponent.schedulerProvider);
    this.memorySignalFactory = SignalSourceFactory.createMemorySignal(this.baseContextFactory);
    // Uses the same pattern as the signal module above: one object serves as the ProviderFactory
    // argument and, after a cast, as the InstanceProvider field.
    ProviderFactory signalSourceModuleFactory = InstanceProvider.ofNullable(signalSourceModule);
    this.signalSourceModuleInstance = (InstanceProvider) signalSourceModuleFactory;
    this.sourceSignalFactory = SignalFactory.createSourceSignal(signalSourceModuleFactory);
    this.identifierSignalFactory = SignalFactory.createIdentifierSignal(this.identifierProvider);
    // Registers 31 providers. The parent's location and device signal providers sit 18th and 20th
    // among the locally built ones, the same positions that createAdLoader gives sources[11] and
    // sources[13] once its six named signals come first (6 + 11 + 1 = 18).
    SetProviderBuilder sourceSetBuilder = SetProvider.builder(31, 0);
    sourceSetBuilder.addProvider(this.packageSignalFactory);
    sourceSetBuilder.addProvider(this.requestSignalFactory);
    sourceSetBuilder.addProvider(this.locationSignalFactory);
    sourceSetBuilder.addProvider(this.configSignalFactory);
    sourceSetBuilder.addProvider(this.rendererSignalFactory);
    sourceSetBuilder.addProvider(this.storageSignalFactory);
    sourceSetBuilder.addProvider(this.contextSignalFactory);
    sourceSetBuilder.addProvider(this.rendererSetSignalFactory);
    sourceSetBuilder.addProvider(this.extrasSignalFactory);
    sourceSetBuilder.addProvider(this.displaySignalFactory);
    sourceSetBuilder.addProvider(this.packageManagerSignalFactory);
    sourceSetBuilder.addProvider(this.versionSignalFactory);
    sourceSetBuilder.addProvider(this.moduleSignalFactory);
    sourceSetBuilder.addProvider(this.adConfigSignalFactory);
    sourceSetBuilder.addProvider(this.deviceSignalFactory);
    sourceSetBuilder.addProvider(this.periodicSignalFactory);
    sourceSetBuilder.addProvider(this.sdkSignalFactory);
    sourceSetBuilder.addProvider(parentComponent.locationSignalProvider);
    sourceSetBuilder.addProvider(this.systemSignalFactory);
    sourceSetBuilder.addProvider(parentComponent.deviceSignalProvider);
    sourceSetBuilder.addProvider(this.timeSignalFactory);
    sourceSetBuilder.addProvider(this.analyticsSignalFactory);
    sourceSetBuilder.addProvider(this.staticSignalFactory);
    sourceSetBuilder.addProvider(this.preferenceSignalFactory);
    sourceSetBuilder.addProvider(this.appSettingsSignalFactory);
    sourceSetBuilder.addProvider(this.metricsSignalFactory);
    sourceSetBuilder.addProvider(this.networkCacheSignalFactory);
    sourceSetBuilder.addProvider(this.schedulerSignalFactory);
    sourceSetBuilder.addProvider(this.memorySignalFactory);
    sourceSetBuilder.addProvider(this.sourceSignalFactory);
    sourceSetBuilder.addProvider(this.identifierSignalFactory);
    // signalSources stays local and is passed only to the signal context, while the raw set is
    // kept in signalSourceSet.
    SignalSourceFactory signalSources =
        this.signalSourcesFactory =
            SignalSourceFactory.createSignalSources(this.signalSourceSet = sourceSetBuilder.build());
    // Gathers the event reporter, SDK info, package manager, context info, package info, install
    // reporter, config source, identifier and the signal sources. The rendering task below
    // receives the result.
    this.signalContextFactory =
        LoaderFactory.createSignalContext(
            this.eventReporterProvider,
            parentComponent.sdkInfoFactory,
            this.packageManagerFactory,
            this.contextInfoFactory,
            this.packageInfoProvider,
            this.installReporterProvider,
            this.configSourceFactory,
            this.identifierProvider,
            signalSources);
    // displayInfoFactory is assigned inline from the base context and, with the parent's display
    // provider, forms the display events.
    EventFactory displayEvents =
        this.displayEventsFactory =
            EventFactory.createDisplayEvents(
                this.displayInfoFactory = SignalFactory.createDisplayInfo(this.baseContextFactory),
                parentComponent.displayProvider);
    // Runs innermost first: renderingTaskFactory, then renderingStateProvider, then the
    // coordinator listener. The video listener near the end reads renderingStateProvider again, so
    // this step must stay above it.
    this.renderingCoordinatorListenerProvider =
        CachingProvider.provider(
            EventFactory.createRenderingCoordinatorListener(
                this.renderingStateProvider =
                    CachingProvider.provider(
                        SignalFactory.createRenderingState(
                            this.renderingTaskFactory =
                                TaskFactory.createRenderingTask(
                                    this.baseContextFactory,
                                    this.signalContextFactory,
                                    this.clockProvider,
                                    displayEvents)))));
    // Four single providers (network listeners, source, cache and rendering coordinator listeners)
    // and two collections (event-module and native-module coordinator listeners) match builder(4,
    // 2).
    SetProviderBuilder coordinatorSetBuilder = SetProvider.builder(4, 2);
    coordinatorSetBuilder.addProvider(this.networkListenersFactory);
    coordinatorSetBuilder.addProvider(this.sourceCoordinatorListenerProvider);
    coordinatorSetBuilder.addProvider(this.cacheCoordinatorListenerProvider);
    coordinatorSetBuilder.addCollectionProvider(this.coordinatorEventListeners);
    coordinatorSetBuilder.addCollectionProvider(this.coordinatorNativeListeners);
    coordinatorSetBuilder.addProvider(this.renderingCoordinatorListenerProvider);
    this.eventCoordinatorProvider =
        CachingProvider.provider(
            ModuleListenerFactory.createEventCoordinator(
                nativeModule, this.coordinatorListenerSet = coordinatorSetBuilder.build()));
    AdConfigFactory renderingConfig =
        this.renderingConfigFactory = AdConfigFactory.createRenderingConfig(adConfigModule);
    // The rendering service needs the view binder, request details, context, rendering config and
    // several parent providers. All of these are assigned by this point.
    this.renderingServiceProvider =
        CachingProvider.provider(
            LoaderFactory.createRenderingService(
                parentComponent.loaderConfigProvider,
                this.viewBinderProvider,
                parentComponent.sdkInfoFactory,
                this.requestDetailsFactory,
                parentComponent.sessionIdProvider,
                this.contextProvider,
                renderingConfig,
                parentComponent.requestQueueProvider,
                parentComponent.eventLoggerProvider));
    this.rendererOptionsFactory = new RendererNamesFactory(rendererModule, 2);
    this.recursiveConfigFactory = AdConfigFactory.createRecursiveConfig(adConfigModule);
    NativeModuleFactory recursiveOptions =
        this.recursiveOptionsFactory = NativeModuleFactory.createRecursiveOptions(nativeModule);
    // The recursive renderer combines the parent's clock instance with the renderer options, the
    // recursive config and the recursive options, which are all created in the lines just above.
    this.recursiveRendererFactory =
        new TaskFactory(
            parentComponent.clockInstance,
            this.rendererOptionsFactory,
            this.recursiveConfigFactory,
            recursiveOptions,
            16);
    // Renderer factories keyed by renderer name
    AbstractMap recursiveMap =
        new LinkedHashMap<>(com.bumptech.glide.ComponentSupport.mapCapacity(1));
    // Null-checked before put, as the other map entries are, so a missing factory fails here with
    // "provider".
    TaskFactory recursiveRenderer = this.recursiveRendererFactory;
    if (recursiveRenderer == null) {
      throw new NullPointerException("provider");
    }
    recursiveMap.put("RecursiveRendererNative", recursiveRenderer);
    this.recursiveRendererMap = new MapProvider(recursiveMap);
    // The component wraps itself. The third-party loader, the RTB loader and the first-party
    // renderer all receive this wrapper.
    ProviderFactory componentFactory = InstanceProvider.of(this);
    this.componentInstance = (InstanceProvider) componentFactory;
    // The third-party loader takes the context provider, the component wrapper and the parent's
    // network client. The third-party renderer is built from this loader together with the
    // reporter, the task executor and the parent's adapter provider.
    ServiceFactory thirdPartyLoader =
        this.thirdPartyLoaderFactory =
            new ServiceFactory(
                this.contextProvider, componentFactory, parentComponent.networkClientProvider, 23);
    this.thirdPartyRendererFactory =
        TaskFactory.createRenderer(
            this.eventReporterProvider,
            parentComponent.taskExecutorProvider,
            parentComponent.thirdPartyAdapterProvider,
            thirdPartyLoader);
    // The RTB state derives from the state store, and the RTB renderer combines it with the RTB
    // loader. This mirrors the third-party path, with rtbState in place of the parent's adapter
    // provider.
    SignalFactory rtbState =
        this.rtbStateFactory = SignalFactory.createRtbState(this.stateStoreProvider);
    EventFactory rtbLoader =
        this.rtbLoaderFactory = new EventFactory(this.contextProvider, this.componentInstance, 25);
    this.rtbRendererFactory =
        TaskFactory.createRenderer(
            this.eventReporterProvider, parentComponent.taskExecutorProvider, rtbState, rtbLoader);
    // Sized for two entries. "ThirdPartyRenderer" is inserted before "RtbRendererNative", so
    // iteration follows that order.
    AbstractMap adapterMap =
        new LinkedHashMap<>(com.bumptech.glide.ComponentSupport.mapCapacity(2));
    TaskFactory thirdPartyRenderer = this.thirdPartyRendererFactory;
    if (thirdPartyRenderer == null) {
      throw new NullPointerException("provider");
    }
    adapterMap.put("ThirdPartyRenderer", thirdPartyRenderer);
    TaskFactory rtbRenderer = this.rtbRendererFactory;
    if (rtbRenderer == null) {
      throw new NullPointerException("provider");
    }
    adapterMap.put("RtbRendererNative", rtbRenderer);
    this.adapterRendererMap = new MapProvider(adapterMap);
    // Only these two providers use OnceProvider.provider, while the others in this constructor use
    // CachingProvider.provider. Keep that distinction if you rewire them.
    ValueProvider appContextHandler =
        OnceProvider.provider(new HandlerFactory(parentComponent.appContextFactory, 1));
    this.firstPartyTaskProvider =
        OnceProvider.provider(
            new ServiceFactory(
                appContextHandler, parentComponent.requestQueueProvider, executorFactory, 13));
    // The first-party chain runs in this order: options, then query, then request, then loader,
    // then retry, then adapter, then renderer, then map. The loader is passed to both the retry
    // factory and the adapter, and the adapter also receives the retry factory, so the loader must
    // be built first.
    HandlerFactory firstPartyOptions =
        this.firstPartyOptionsFactory =
            HandlerFactory.createFirstPartyOptions(parentComponent.rendererSettingsFactory);
    ValueProvider firstPartyQuery =
        this.firstPartyQueryProvider =
            CachingProvider.provider(
                QueryFactory.create(
                    this.contextProvider,
                    this.adConfigFactory,
                    parentComponent.eventLoggerProvider,
                    parentComponent.sdkInfoFactory,
                    parentComponent.clientInfoFactory,
                    this.coreComponentProvider,
                    firstPartyOptions));
    // This request provider stays local. It joins ad config and the network client with the query
    // built just above, and the first-party loader is its only consumer.
    ValueProvider firstPartyRequest =
        CachingProvider.provider(
            new ServiceFactory(
                this.adConfigFactory, parentComponent.networkClientProvider, firstPartyQuery, 15));
    LoaderFactory firstPartyLoader =
        new LoaderFactory(
            this.contextProvider,
            this.firstPartyTaskProvider,
            parentComponent.eventLoggerProvider,
            parentComponent.sdkInfoFactory,
            parentComponent.clientInfoFactory,
            this.coreComponentProvider,
            executorFactory,
            this.adConfigFactory,
            firstPartyRequest,
            parentComponent.schedulerProvider,
            2);
    this.firstPartyLoaderFactory = firstPartyLoader;
    GatewayFactory firstPartyRetry =
        this.firstPartyRetryFactory = new GatewayFactory(executorFactory, firstPartyLoader, 25);
    ServiceFactory firstPartyAdapter =
        this.firstPartyAdapterFactory =
            new ServiceFactory(executorFactory, firstPartyLoader, firstPartyRetry, 14);
    // The renderer takes the component wrapper, the shared executor factory, the adapter and the
    // parent's first-party options provider. It is then put into a one-entry map under
    // "FirstPartyRenderer".
    this.firstPartyRendererFactory =
        new TaskFactory(
            this.componentInstance,
            executorFactory,
            firstPartyAdapter,
            parentComponent.firstPartyOptionsProvider,
            15);
    AbstractMap firstPartyMap =
        new LinkedHashMap<>(com.bumptech.glide.ComponentSupport.mapCapacity(1));
    TaskFactory firstPartyRenderer = this.firstPartyRendererFactory;
    if (firstPartyRenderer == null) {
      throw new NullPointerException("provider");
    }
    firstPartyMap.put("FirstPartyRenderer", firstPartyRenderer);
    this.firstPartyRendererMap = new MapProvider(firstPartyMap);
    // The selector reuses the recursive config, recursive options and renderer options built
    // earlier, together with the parent's clock and renderer settings. It stays local and feeds
    // only the registry.
    ValueProvider rendererSelector =
        CachingProvider.provider(
            new ProcessorFactory(
                parentComponent.clockInstance,
                this.recursiveConfigFactory,
                this.recursiveOptionsFactory,
                this.rendererOptionsFactory,
                parentComponent.rendererSettingsFactory,
                0));
    this.rendererRegistryProvider =
        CachingProvider.provider(
            new ProcessorFactory(
                this.recursiveRendererMap,
                this.adapterRendererMap,
                this.firstPartyRendererMap,
                rendererSelector,
                this.rendererNamesFactory,
                5));
    this.monitorSourceListenerProvider =
        CachingProvider.provider(EventFactory.createMonitorListener(this.eventSourceProvider));
    // One single provider and no collections, matching builder(1, 0). The event monitor is built
    // from this set, and createAdLoader reads it.
    SetProviderBuilder monitorSetBuilder = SetProvider.builder(1, 0);
    monitorSetBuilder.addProvider(this.monitorSourceListenerProvider);
    this.eventMonitorProvider =
        CachingProvider.provider(
            HandlerFactory.createEventMonitor(this.monitorListenerSet = monitorSetBuilder.build()));
    // For each event kind (click, impression, open, close, video), the listener groups come from
    // listenerModule with the listener source, from nativeModule, and from eventModule with the
    // request config, from the event source, or from the cache or rendering state.
    this.clickEventListeners =
        ListenerModuleFactory.createClickListeners(listenerModule, this.listenerSourceProvider);
    this.clickNativeListeners = NativeModuleFactory.createClickListeners(nativeModule);
    this.clickModuleListeners =
        EventModuleFactory.createClickListeners(eventModule, this.requestConfigProvider);
    this.impressionEventListeners =
        ListenerModuleFactory.createImpressionListeners(listenerModule, this.listenerSourceProvider);
    this.impressionNativeListeners = NativeModuleFactory.createImpressionListeners(nativeModule);
    this.impressionModuleListeners =
        EventModuleFactory.createImpressionListeners(eventModule, this.requestConfigProvider);
    this.impressionSourceListenerProvider =
        CachingProvider.provider(GatewayFactory.createImpressionListener(this.eventSourceProvider));
    this.openEventListeners =
        ListenerModuleFactory.createOpenListeners(listenerModule, this.listenerSourceProvider);
    this.openNativeListeners = NativeModuleFactory.createOpenListeners(nativeModule);
    this.openModuleListeners =
        EventModuleFactory.createOpenListeners(eventModule, this.requestConfigProvider);
    this.openSourceListenerProvider =
        CachingProvider.provider(EventFactory.createOpenListener(this.eventSourceProvider));
    this.closeEventListeners =
        ListenerModuleFactory.createCloseListeners(listenerModule, this.listenerSourceProvider);
    this.closeNativeListeners = NativeModuleFactory.createCloseListeners(nativeModule);
    this.closeNativeHandlers = NativeModuleFactory.createCloseHandlers(nativeModule);
    this.closeNativeCallbacks = NativeModuleFactory.createCloseCallbacks(nativeModule);
    this.closeModuleListenerProvider =
        CachingProvider.provider(
            EventModuleFactory.createCloseListener(eventModule, this.requestConfigProvider));
    this.closeSourceListenerProvider =
        CachingProvider.provider(EventFactory.createCloseListener(this.eventSourceProvider));
    this.closeCacheListenerProvider =
        CachingProvider.provider(EventFactory.createCacheCloseListener(this.cacheEventsProvider));
    this.videoEventListeners =
        ListenerModuleFactory.createVideoListeners(listenerModule, this.listenerSourceProvider);
    this.videoNativeListeners = NativeModuleFactory.createVideoListeners(nativeModule);
    this.videoNativeHandlers = NativeModuleFactory.createVideoHandlers(nativeModule);
    this.videoRenderingListenerProvider =
        CachingProvider.provider(EventFactory.createVideoListener(this.renderingStateProvider));
    this.monitorEventListeners =
        ListenerModuleFactory.createMonitorListeners(listenerModule, this.listenerSourceProvider);
    this.monitorNativeListeners = NativeModuleFactory.createMonitorListeners(nativeModule);
    // Combines the two monitor listener collections, from listenerModule and from nativeModule,
    // matching builder(0, 2).
    SetProviderBuilder nativeMonitorSetBuilder = SetProvider.builder(0, 2);
    nativeMonitorSetBuilder.addCollectionProvider(this.monitorEventListeners);
    nativeMonitorSetBuilder.addCollectionProvider(this.monitorNativeListeners);
    this.nativeMonitorProvider =
        CachingProvider.provider(
            HandlerFactory.createNativeMonitor(
                this.monitorNativeListenerSet = nativeMonitorSetBuilder.build()));
    this.appEventNativeListeners = NativeModuleFactory.createAppEventListeners(nativeModule);
    this.appEventNativeHandlers = NativeModuleFactory.createAppEventHandlers(nativeModule);
    this.appEventNativeCallbacks = NativeModuleFactory.createAppEventCallbacks(nativeModule);
    this.appEventNativeObservers = new NativeModuleFactory(nativeModule, 17);
    this.appEventNativeReceivers = NativeModuleFactory.createAppEventReceivers(nativeModule);
    this.appEventNativeSignals = NativeModuleFactory.createAppEventSignals(nativeModule);
    // Only appEventNativeSignals goes into the app-event set; the other five app-event factories
    // above are kept in their own fields.
    SetProviderBuilder appEventSetBuilder = SetProvider.builder(0, 1);
    appEventSetBuilder.addCollectionProvider(this.appEventNativeSignals);
    this.appEventMonitorProvider =
        CachingProvider.provider(
            HandlerFactory.createAppEventMonitor(this.appEventListenerSet = appEventSetBuilder.build()));
  }

  /**
   * Builds a new AdLoader on each call. It takes values from this component's providers and the
   * parent's providers, and calls the static executor and config factories again for each consumer
   * instead of reusing one local.
   */
  @Override
  public final AdLoader createAdLoader() {
    // builder(6) matches the six add and addAll calls that follow. The source listeners from
    // createSourceListeners come in through the single addAll.
    FixedSetBuilder listenerBuilder = FixedSet.builder(6);
    listenerBuilder.add(
        AdLoaderAssembly.createRequestListener((RequestConfig) requestConfigProvider.get()));
    listenerBuilder.add((AdListener) eventListenerProvider.get());
    listenerBuilder.add((AdListener) this.requestListenerProvider.get());
    listenerBuilder.add((AdListener) this.cacheListenerProvider.get());
    listenerBuilder.addAll(
        AdLoaderAssembly.createSourceListeners(
            (ListenerSource) listenerSourceProvider.get(), ExecutorFactory.provideExecutor()));
    listenerBuilder.add((AdListener) analyticsListenerProvider.get());
    FixedSet listeners = listenerBuilder.build();
    ListenerSet listenerSet = new ListenerSet(listeners);
    // provideAdConfig is called ten times in this method, once for each object that needs ad
    // config, rather than being read once into a shared local.
    AdConfig adConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    TaskExecutor backgroundExecutor = AdLoaderAssembly.backgroundExecutor();
    TaskExecutor executor = ExecutorFactory.provideExecutor();
    Context context = (Context) contextProvider.get();
    DeviceContext deviceContext = new DeviceContext(context);
    // Wraps httpClientFactory with CachingProvider.lazy for the request builder that goes into the
    // dispatcher. The deferred task below gets a separate lazy wrapper.
    LazyValue httpClient = CachingProvider.lazy(httpClientFactory);
    AdDispatcher dispatcher =
        AdLoaderAssembly.createDispatcher(
            listenerSet,
            adConfig,
            new RequestBuilder(backgroundExecutor, executor, deviceContext, httpClient),
            ExecutorFactory.provideExecutor(),
            (ScheduledExecutorService) this.parentComponent.schedulerProvider.get(),
            (Clock) clockProvider.get());
    // A second RequestBuilder, with different inputs (app context, SDK info, ad config and
    // executor), is passed straight to assemble. Unlike the first one, it does not go through the
    // dispatcher.
    Context appContext = getContext();
    SdkInfo sdkInfo = AppContextFactory.provideSdkInfo(this.parentComponent.appModule);
    AdConfig requestAdConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    TaskExecutor requestExecutor = ExecutorFactory.provideExecutor();
    RequestBuilder requestBuilder =
        new RequestBuilder(appContext, sdkInfo, requestAdConfig, requestExecutor);
    AdConfig loaderAdConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    EventReporter reporter = (EventReporter) eventReporterProvider.get();
    Context collectorContext = (Context) contextProvider.get();
    // Five collectors are built: two SignalCollectors, two ConfigSignals, each with its own config
    // source from getConfigSource, and the signal handler. They are wrapped in a SignalCollection
    // in this order.
    SignalCollector contextCollector = new SignalCollector(collectorContext, 0);
    PreferenceStore preferenceStore =
        (PreferenceStore) this.parentComponent.preferenceStoreProvider.get();
    SignalCollector preferenceCollector = new SignalCollector(preferenceStore, 1);
    ConfigSource configSource = getConfigSource();
    ConfigSignal configSignal = new ConfigSignal(configSource, 2);
    SignalHandler signalHandler = (SignalHandler) signalHandlerProvider.get();
    ConfigSource secondConfigSource = getConfigSource();
    FixedList collectors =
        FixedList.of(
            contextCollector,
            preferenceCollector,
            configSignal,
            signalHandler,
            new ConfigSignal(secondConfigSource, 1));
    SignalCollection signalCollection = new SignalCollection(collectors, 3);
    NativeAdAssembler assembler =
        AdLoaderAssembly.createNativeAssembler(
            (EventReporter) eventReporterProvider.get(),
            (ViewBinder) viewBinderProvider.get(),
            (EventCoordinator) eventCoordinatorProvider.get(),
            (RenderingService) renderingServiceProvider.get(),
            (RendererRegistry) this.rendererRegistryProvider.get(),
            ExecutorFactory.provideExecutor(),
            (ScheduledExecutorService) this.parentComponent.schedulerProvider.get());
    EventMonitor eventMonitor = (EventMonitor) this.eventMonitorProvider.get();
    TaskExecutor deferredExecutor = ExecutorFactory.provideExecutor();
    Context moduleContext = AppContextFactory.provideContext(this.parentComponent.appModule);
    AppContextSource contextSource = new AppContextSource(moduleContext);
    LazyValue deferredHttpClient = CachingProvider.lazy(httpClientFactory);
    // The deferred task takes a fresh executor, a context source built from the parent's app
    // module, the second lazy HTTP client and a trailing null.
    DeferredTask deferredTask =
        new DeferredTask(deferredExecutor, contextSource, deferredHttpClient, 15, null);
    EventReporter signalReporter = (EventReporter) eventReporterProvider.get();
    SdkInfo signalSdkInfo = AppContextFactory.provideSdkInfo(this.parentComponent.appModule);
    ApplicationInfo applicationInfo = getApplicationInfo();
    // The package name comes from getContext, which reads contextHolderProvider. It is checked
    // with checkNotNull before being passed into the SignalContext.
    String packageName = getContext().getPackageName();
    com.bumptech.glide.ComponentSupport.checkNotNull(
        packageName, "Cannot return null from a non-@Nullable @Provides method");
    // The experiment list is taken as a snapshot while this method runs. Each AdLoader therefore
    // sees the experiments as they stood when it was built.
    List experiments = ExperimentRegistry.snapshot();
    PackageInfo packageInfo = (PackageInfo) packageInfoProvider.get();
    LazyValue installReporter = CachingProvider.lazy(installReporterProvider);
    ConfigSource signalConfigSource = getConfigSource();
    String identifier = (String) identifierProvider.get();
    TaskExecutor aggregatorExecutor = ExecutorFactory.provideExecutor();
    TaskExecutor deviceExecutor = ExecutorFactory.provideExecutor();
    AdConfig deviceAdConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    PackageInfo devicePackageInfo = (PackageInfo) packageInfoProvider.get();
    ConfigSource deviceConfigSource = getConfigSource();
    // Built from the same kinds of input as packageSignalFactory in the constructor: an executor,
    // ad config, package info and config source. It becomes the first of the aggregator's signals.
    DeviceSignal packageDeviceSignal =
        new DeviceSignal(deviceExecutor, deviceAdConfig, devicePackageInfo, deviceConfigSource, 4);
    // The request key is derived from the request config. The storage signal below derives its key
    // the same way, with a second call.
    String requestKey =
        AdContextFactory.provideRequestKey((RequestConfig) requestConfigProvider.get());
    String sessionId = (String) this.parentComponent.sessionIdProvider.get();
    RequestConfig requestConfig = (RequestConfig) requestConfigProvider.get();
    NetworkState networkState = (NetworkState) networkStateProvider.get();
    AdConfig requestSignalConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    // Uses the same inputs as requestSignalFactory: request key, session id, request config,
    // network state and ad config.
    RequestSignal requestSignal =
        new RequestSignal(requestKey, sessionId, requestConfig, networkState, requestSignalConfig);
    LocationSignal locationSignal =
        (LocationSignal) this.parentComponent.locationSignalProvider.get();
    AdConfig locationAdConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    Context locationContext = getContext();
    AppSettings appSettings = (AppSettings) this.parentComponent.appSettingsProvider.get();
    // Uses the same inputs as locationSignalFactory: the parent's location signal, ad config,
    // context and app settings.
    DeviceSignal locationDeviceSignal =
        new DeviceSignal(locationSignal, locationAdConfig, locationContext, appSettings);
    AdConfig valueAdConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    ValueSignal adConfigSignal = new ValueSignal(valueAdConfig, 0);
    TaskExecutor rendererExecutor = (TaskExecutor) this.parentComponent.taskExecutorProvider.get();
    Context rendererContext = getContext();
    Set rendererNames = getNativeRendererNames();
    // Combines the parent's task executor with the context and the renderer names from
    // getNativeRendererNames, the same executor that the constructor's renderer signal factory
    // receives.
    ContextSignal rendererSignal =
        new ContextSignal(rendererExecutor, rendererContext, rendererNames, 4);
    String storageKey =
        AdContextFactory.provideRequestKey((RequestConfig) requestConfigProvider.get());
    TaskExecutor storageExecutor = (TaskExecutor) this.parentComponent.taskExecutorProvider.get();
    StorageService storageService =
        (StorageService) this.parentComponent.storageServiceProvider.get();
    ContextSignal storageSignal = new ContextSignal(storageKey, storageExecutor, storageService, 3);
    // All 25 slots, from 0 to 24, are filled below. A slot left unassigned would hold null.
    SignalSource[] sources = new SignalSource[25];
    Context runtimeContext = (Context) contextProvider.get();
    TaskExecutor runtimeExecutor = ExecutorFactory.provideExecutor();
    sources[0] = new RuntimeSignal(runtimeContext, runtimeExecutor, 2);
    // Calls getNativeRendererNames again, so it receives a set built separately from the one
    // passed to rendererSignal.
    sources[1] = SignalFactory.createRendererNamesSignal(getNativeRendererNames());
    TaskExecutor extrasExecutor = ExecutorFactory.provideExecutor();
    // The extras Bundle is read directly from the module field, not through extrasConfigFactory.
    Bundle extras = this.adConfigModule.extras;
    sources[2] = new ExecutorSignal(extrasExecutor, extras, 4);
    sources[3] =
        SignalSourceFactory.createContextRuntimeSignal(getContext(), ExecutorFactory.provideExecutor());
    ApplicationInfo packageApplicationInfo = getApplicationInfo();
    PackageInfo signalPackageInfo = (PackageInfo) packageInfoProvider.get();
    sources[4] = new PackageSignal(packageApplicationInfo, signalPackageInfo);
    sources[5] =
        SignalSourceFactory.createSettingsSignal(
            AppContextFactory.provideContext(this.parentComponent.appModule),
            this.adConfigModule.settings);
    sources[6] = new ModuleSignal(this.signalModule);
    TaskExecutor configExecutor = ExecutorFactory.provideExecutor();
    AdConfig sourceAdConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    sources[7] = new ExecutorSignal(configExecutor, sourceAdConfig, 1);
    TaskExecutor contextExecutor = ExecutorFactory.provideExecutor();
    Context sourceContext = getContext();
    sources[8] = new RuntimeSignal(contextExecutor, sourceContext, 0);
    PeriodicTask periodicTask = (PeriodicTask) periodicTaskProvider.get();
    TaskExecutor periodicExecutor = ExecutorFactory.provideExecutor();
    sources[9] = new ExecutorSignal(periodicTask, periodicExecutor, 0);
    TaskExecutor sdkExecutor = ExecutorFactory.provideExecutor();
    Context sdkContext = getContext();
    SdkInfo sourceSdkInfo = AppContextFactory.provideSdkInfo(this.parentComponent.appModule);
    sources[10] = new ContextSignal(sdkExecutor, sdkContext, sourceSdkInfo, 6);
    // Slots 11 and 13 take the parent's location and device signal values as they are. These are
    // the same providers the constructor adds 18th and 20th to signalSourceSet.
    sources[11] = (SignalSource) this.parentComponent.locationSignalProvider.get();
    TaskExecutor systemExecutor = ExecutorFactory.provideExecutor();
    Context systemContext = getContext();
    sources[12] = new RuntimeSignal(systemExecutor, systemContext, 4);
    sources[13] = (SignalSource) this.parentComponent.deviceSignalProvider.get();
    TaskExecutor basicExecutor = ExecutorFactory.provideExecutor();
    sources[14] = new BasicSignal(basicExecutor, 1);
    AnalyticsStore analyticsStore =
        (AnalyticsStore) this.parentComponent.analyticsStoreProvider.get();
    TaskExecutor analyticsExecutor = ExecutorFactory.provideExecutor();
    Context analyticsContext = getContext();
    sources[15] = new ContextSignal(analyticsStore, analyticsExecutor, analyticsContext, 5);
    TaskExecutor secondBasicExecutor = ExecutorFactory.provideExecutor();
    sources[16] = new BasicSignal(secondBasicExecutor, 0);
    TaskExecutor preferenceExecutor = ExecutorFactory.provideExecutor();
    PreferenceStore sourcePreferenceStore =
        (PreferenceStore) this.parentComponent.preferenceStoreProvider.get();
    sources[17] = new ExecutorSignal(preferenceExecutor, sourcePreferenceStore, 3);
    TaskExecutor settingsExecutor = ExecutorFactory.provideExecutor();
    AppSettings sourceAppSettings = (AppSettings) this.parentComponent.appSettingsProvider.get();
    sources[18] = new ExecutorSignal(settingsExecutor, sourceAppSettings);
    ClientInfo clientInfo = ClientInfoFactory.provideClientInfo(this.parentComponent.clientModule);
    ScheduledExecutorService scheduledService =
        (ScheduledExecutorService) this.parentComponent.schedulerProvider.get();
    ConfigSource scheduledConfigSource = getConfigSource();
    ApplicationInfo scheduledApplicationInfo = getApplicationInfo();
    AdConfig scheduledAdConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    sources[19] =
        new ScheduledSignal(
            clientInfo,
            scheduledService,
            scheduledConfigSource,
            scheduledApplicationInfo,
            scheduledAdConfig);
    TaskExecutor formatExecutor = ExecutorFactory.provideExecutor();
    ScheduledExecutorService formatService =
        (ScheduledExecutorService) this.parentComponent.schedulerProvider.get();
    NetworkCache networkCache = (NetworkCache) this.parentComponent.networkCacheProvider.get();
    Context formatContext = (Context) contextProvider.get();
    AdConfig formatAdConfig = AdConfigFactory.provideAdConfig(this.adConfigModule);
    StateStore stateStore = (StateStore) stateStoreProvider.get();
    // The format signal is the only source here that is given a fixed string, "native". That
    // string also appears at the end of getNativeRendererNames.
    sources[20] =
        new FormatSignal(
            formatExecutor,
            formatService,
            "native",
            networkCache,
            formatContext,
            formatAdConfig,
            stateStore);
    Context timerContext = getContext();
    ScheduledExecutorService timerService =
        (ScheduledExecutorService) this.parentComponent.schedulerProvider.get();
    TaskExecutor timerExecutor = ExecutorFactory.provideExecutor();
    sources[21] = new ContextSignal(timerContext, timerService, timerExecutor, 0);
    sources[22] =
        SignalSourceFactory.createExecutorContextSignal(
            ExecutorFactory.provideExecutor(), getContext());
    sources[23] = SignalFactory.createSourceModuleSignal(this.signalSourceModule);
    String sourceIdentifier = (String) identifierProvider.get();
    sources[24] = new ValueSignal(sourceIdentifier, 3);
    // The six named signals come first and the array follows. Six plus the 25 array slots gives
    // 31, the same count as the addProvider calls for signalSourceSet.
    FixedSet signalSources =
        FixedSet.of(
            packageDeviceSignal,
            requestSignal,
            locationDeviceSignal,
            adConfigSignal,
            rendererSignal,
            storageSignal,
            sources);
    // The aggregator uses the executor obtained earlier, before the device signals were built, and
    // is passed into the SignalContext below.
    SignalAggregator aggregator = new SignalAggregator(aggregatorExecutor, signalSources);
    // Passes everything to AdLoaderAssembly.assemble, including resultModule and one more fresh
    // executor. The SignalContext is built inline from the values gathered above.
    return AdLoaderAssembly.assemble(
        dispatcher,
        requestBuilder,
        loaderAdConfig,
        reporter,
        signalCollection,
        assembler,
        eventMonitor,
        this.resultModule,
        deferredTask,
        new SignalContext(
            signalReporter,
            signalSdkInfo,
            applicationInfo,
            packageName,
            experiments,
            packageInfo,
            installReporter,
            signalConfigSource,
            identifier,
            aggregator),
        ExecutorFactory.provideExecutor());
  }

  /**
   * Derives application info from the current context provider value on each call. createAdLoader
   * calls this three times.
   */
  public final ApplicationInfo getApplicationInfo() {
    return SignalFactory.provideApplicationInfo((Context) contextProvider.get());
  }

  /**
   * Reads the context holder provider on each call and extracts the context. createAdLoader calls
   * this for many of its signals.
   */
  public final Context getContext() {
    return ContextHolderFactory.provideContext((ContextHolder) contextHolderProvider.get());
  }

  /**
   * Derives a config source from the context holder on each call. createAdLoader calls this five
   * times, once for each consumer.
   */
  public final ConfigSource getConfigSource() {
    return ContextHolderFactory.provideConfigSource((ContextHolder) contextHolderProvider.get());
  }

  /**
   * Builds a fixed set of size two from the module's renderer names, passed through
   * SignalFactory.copyNames, followed by the literal "native". If the module yields "A" and "B",
   * the set is built from those two names plus "native".
   */
  public final Set getNativeRendererNames() {
    FixedSetBuilder namesBuilder = FixedSet.builder(2);
    namesBuilder.addAll(
        SignalFactory.copyNames(RendererNamesFactory.provideRendererNames(rendererModule)));
    namesBuilder.add("native");
    return namesBuilder.build();
  }
}
