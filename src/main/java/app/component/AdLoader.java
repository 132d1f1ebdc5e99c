/*
 * Holds, in final fields, every part that AdLoaderAssembly.assemble passes in: the dispatcher,
 * request builder, ad config, reporter, signals, native assembler, monitor, result module,
 * deferred task, signal context and executor. It does no work of its own. The constructor stores
 * each argument as given, so a loader is only as complete as the values its caller resolved before
 * building it.
 */
package app.component;

/** An ad loader: the parts one createAdLoader call assembles. */
public final class AdLoader {
  final AdDispatcher dispatcher;

  final RequestBuilder requestBuilder;

  final AdConfig adConfig;

  final EventReporter reporter;

  final SignalCollection signalCollection;

  final NativeAdAssembler assembler;

  final EventMonitor eventMonitor;

  final ResultModule resultModule;

  final DeferredTask deferredTask;

  final SignalContext signalContext;

  final TaskExecutor executor;

  public AdLoader(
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
    this.dispatcher = dispatcher;
    this.requestBuilder = requestBuilder;
    this.adConfig = adConfig;
    this.reporter = reporter;
    this.signalCollection = signalCollection;
    this.assembler = assembler;
    this.eventMonitor = eventMonitor;
    this.resultModule = resultModule;
    this.deferredTask = deferredTask;
    this.signalContext = signalContext;
    this.executor = executor;
  }
}
