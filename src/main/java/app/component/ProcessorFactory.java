/*
 * Builds one of six objects from five bindings, chosen by id. Id 0 builds a Renderer, 1 a
 * CoreComponent, 2 an EventReporter, 3 a RequestSignal and 4 a ScheduledSignal. Any other id
 * builds a RendererRegistry. The static creators cover ids 1 to 4 and only fix the order of the
 * bindings. get() resolves all five bindings on every call and passes them on in that order. For
 * ids 3, 4 and the default, each position is cast to the type its constructor takes.
 */
package app.component;

import android.content.pm.ApplicationInfo;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The renderer selector (id 0) and registry (id 5), the core component (id 1), the request logger
 * (id 2), the request signal (id 3) and the metrics signal (id 4).
 */
public final class ProcessorFactory implements ProviderFactory {
  final ValueProvider first;

  final ValueProvider second;

  final ValueProvider third;

  final ValueProvider fourth;

  final ValueProvider fifth;

  /**
   * Selects the branch in get(); 0 and 5 are reached only through the public constructor.
   */
  final int id;

  public ProcessorFactory(
      ValueProvider first,
      ValueProvider second,
      ValueProvider third,
      ValueProvider fourth,
      ValueProvider fifth,
      int id) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.id = id;
  }

  public static ProcessorFactory createCoreComponent(
      ValueProvider appContext,
      ValueProvider packageName,
      ValueProvider sdkInfo,
      ValueProvider part,
      ValueProvider identifier) {
    return new ProcessorFactory(appContext, packageName, sdkInfo, part, identifier, 1);
  }

  public static ProcessorFactory createRequestLogger(
      ValueProvider context,
      ValueProvider adConfig,
      ValueProvider sdkInfo,
      ValueProvider configSource,
      ValueProvider logger) {
    // The arguments go to EventReporter in this order. ReporterFactory builds an EventReporter
    // from two values instead.
    return new ProcessorFactory(context, adConfig, sdkInfo, configSource, logger, 2);
  }

  public static ProcessorFactory createRequestSignal(
      ValueProvider requestKey,
      ValueProvider sessionId,
      ValueProvider requestConfig,
      ValueProvider networkState,
      ValueProvider adConfig) {
    return new ProcessorFactory(requestKey, sessionId, requestConfig, networkState, adConfig, 3);
  }

  public static ProcessorFactory createMetricsSignal(
      ValueProvider clientInfo,
      ValueProvider scheduler,
      ValueProvider configSource,
      ValueProvider applicationInfo,
      ValueProvider adConfig) {
    return new ProcessorFactory(clientInfo, scheduler, configSource, applicationInfo, adConfig, 4);
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new Renderer(first.get(), second.get(), third.get(), fourth.get(), fifth.get());
      case 1:
        return new CoreComponent(first.get(), second.get(), third.get(), fourth.get(), fifth.get());
      case 2:
        return new EventReporter(first.get(), second.get(), third.get(), fourth.get(), fifth.get());
      case 3:
        // Each binding must give the type it is cast to, or a ClassCastException is thrown. For
        // example, the fourth must give a NetworkState.
        return new RequestSignal(
            (String) first.get(),
            (String) second.get(),
            (RequestConfig) third.get(),
            (NetworkState) fourth.get(),
            (AdConfig) fifth.get());
      case 4:
        return new ScheduledSignal(
            (ClientInfo) first.get(),
            (ScheduledExecutorService) second.get(),
            (ConfigSource) third.get(),
            (ApplicationInfo) fourth.get(),
            (AdConfig) fifth.get());
      // Besides id 5, any id not matched above lands here. The first three bindings must give
      // Maps, for the recursive, adapter and first-party renderers.
      default:
        return new RendererRegistry(
            (Map) first.get(), (Map) second.get(), (Map) third.get(), fourth.get(), fifth.get());
    }
  }
}
