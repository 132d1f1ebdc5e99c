/*
 * Builds a FormatSignal from six providers plus the shared executor. The providers are stored
 * unread and resolved only in get(), in argument order. Each call therefore makes a new signal
 * over whatever the providers return at that time.
 */
package app.component;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** The format signal of the network cache, the same as createAdLoader's sources[20]. */
public final class CacheSignalFactory implements ProviderFactory {
  final ValueProvider scheduler;

  final ValueProvider format;

  final ValueProvider networkCache;

  final ValueProvider context;

  final ValueProvider adConfig;

  final ValueProvider stateStore;

  CacheSignalFactory(
      ValueProvider scheduler,
      ValueProvider format,
      ValueProvider networkCache,
      ValueProvider context,
      ValueProvider adConfig,
      ValueProvider stateStore) {
    this.scheduler = scheduler;
    this.format = format;
    this.networkCache = networkCache;
    this.context = context;
    this.adConfig = adConfig;
    this.stateStore = stateStore;
  }

  public static CacheSignalFactory create(
      ValueProvider scheduler,
      ValueProvider format,
      ValueProvider networkCache,
      ValueProvider context,
      ValueProvider adConfig,
      ValueProvider stateStore) {
    return new CacheSignalFactory(scheduler, format, networkCache, context, adConfig, stateStore);
  }

  @Override
  public Object get() {
    // Each provider's value is cast to the type FormatSignal takes, so a provider of the wrong
    // type makes get() throw ClassCastException. The executor comes from ExecutorFactory rather
    // than from a provider, so every signal shares the same one.
    return new FormatSignal(
        ExecutorFactory.provideExecutor(),
        (ScheduledExecutorService) scheduler.get(),
        (String) format.get(),
        (NetworkCache) networkCache.get(),
        (Context) context.get(),
        (AdConfig) adConfig.get(),
        (StateStore) stateStore.get());
  }
}
