/*
 * Stores, in final fields, the executor, scheduler, format string, network cache, context, ad
 * config and state store that a format signal needs. CacheSignalFactory builds a new one on each
 * get() from its providers and the shared executor. It keeps every value as given and does no work
 * when it is constructed.
 */
package app.component;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** A signal of the ad format and the cached state it is served from. */
public final class FormatSignal implements SignalSource {
  final TaskExecutor executor;

  final ScheduledExecutorService scheduler;

  final String format;

  final NetworkCache networkCache;

  final Context context;

  final AdConfig adConfig;

  final StateStore stateStore;

  public FormatSignal(
      TaskExecutor executor,
      ScheduledExecutorService scheduler,
      String format,
      NetworkCache networkCache,
      Context context,
      AdConfig adConfig,
      StateStore stateStore) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.format = format;
    this.networkCache = networkCache;
    this.context = context;
    this.adConfig = adConfig;
    this.stateStore = stateStore;
  }
}
