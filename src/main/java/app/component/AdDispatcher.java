/*
 * Holds the listener set, ad config, request builder, executor, scheduler and clock that one
 * dispatcher works with. AdLoaderAssembly.createDispatcher builds it, and each AdLoader keeps one.
 * It only stores what it is given, in final fields.
 */
package app.component;

import java.util.concurrent.ScheduledExecutorService;

/** Dispatches an ad's events to its listeners and sends its requests. */
public final class AdDispatcher {
  final ListenerSet listenerSet;

  final AdConfig adConfig;

  final RequestBuilder requestBuilder;

  final TaskExecutor executor;

  final ScheduledExecutorService scheduler;

  final Clock clock;

  public AdDispatcher(
      ListenerSet listenerSet,
      AdConfig adConfig,
      RequestBuilder requestBuilder,
      TaskExecutor executor,
      ScheduledExecutorService scheduler,
      Clock clock) {
    this.listenerSet = listenerSet;
    this.adConfig = adConfig;
    this.requestBuilder = requestBuilder;
    this.executor = executor;
    this.scheduler = scheduler;
    this.clock = clock;
  }
}
