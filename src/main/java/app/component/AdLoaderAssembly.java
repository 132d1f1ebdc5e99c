/*
 * Gathers the static steps that build an AdLoader: listener and listener-set makers, the shared
 * background executor, and constructors for the dispatcher, the native assembler and the loader
 * itself. Each method only forwards its arguments to one constructor or provider, so the caller
 * resolves every dependency first and then passes it in.
 */
package app.component;

import java.util.concurrent.ScheduledExecutorService;

/** The plain computations createAdLoader assembles an AdLoader with. */
public final class AdLoaderAssembly {
  /**
   * One executor for the whole process, created when the class loads; backgroundExecutor always
   * returns this same instance.
   */
  static final TaskExecutor background = new TaskExecutor();

  private AdLoaderAssembly() {}

  /**
   * The request config itself becomes the listener's source.
   */
  public static AdListener createRequestListener(RequestConfig config) {
    return new AdListener(config);
  }

  /**
   * The set comes from the source through ListenerModuleFactory.provideListeners.
   */
  public static FixedSet createSourceListeners(ListenerSource source, TaskExecutor executor) {
    return ListenerModuleFactory.provideListeners(source);
  }

  public static TaskExecutor backgroundExecutor() {
    return background;
  }

  public static AdDispatcher createDispatcher(
      ListenerSet listenerSet,
      AdConfig adConfig,
      RequestBuilder requestBuilder,
      TaskExecutor executor,
      ScheduledExecutorService scheduler,
      Clock clock) {
    return new AdDispatcher(listenerSet, adConfig, requestBuilder, executor, scheduler, clock);
  }

  public static NativeAdAssembler createNativeAssembler(
      EventReporter reporter,
      ViewBinder viewBinder,
      EventCoordinator eventCoordinator,
      RenderingService renderingService,
      RendererRegistry rendererRegistry,
      TaskExecutor executor,
      ScheduledExecutorService scheduler) {
    return new NativeAdAssembler(
        reporter,
        viewBinder,
        eventCoordinator,
        renderingService,
        rendererRegistry,
        executor,
        scheduler);
  }

  /**
   * Passes its eleven arguments straight to the AdLoader constructor, in the same order.
   */
  public static AdLoader assemble(
      AdDispatcher dispatcher,
      RequestBuilder requestBuilder,
      AdConfig adConfig,
      EventReporter reporter,
      SignalCollection signalCollection,
      NativeAdAssembler assembler,
      EventMonitor eventMonitor,
      ResultModule resultModule,
      DeferredTask deferredTask,
      SignalContext signalContext,
      TaskExecutor executor) {
    return new AdLoader(
        dispatcher,
        requestBuilder,
        adConfig,
        reporter,
        signalCollection,
        assembler,
        eventMonitor,
        resultModule,
        deferredTask,
        signalContext,
        executor);
  }
}
