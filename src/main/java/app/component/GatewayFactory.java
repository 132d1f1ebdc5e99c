/*
 * Builds one of three values from up to two providers, chosen by the id. Id 0 puts the request
 * config into a queue and returns it, id 1 wraps the event source in an AdListener, and any other
 * id builds a Loader from both providers.
 */
package app.component;

import java.util.Queue;

/** Queues the request config (id 0), listens to the event source (id 1), retries loads (id 25). */
public final class GatewayFactory implements ProviderFactory {
  final ValueProvider first;

  final ValueProvider second;

  final int id;

  public GatewayFactory(ValueProvider first, ValueProvider second, int id) {
    this.first = first;
    this.second = second;
    this.id = id;
  }

  public static GatewayFactory createRequestConfig(
      ValueProvider requestQueue, ValueProvider requestConfig) {
    return new GatewayFactory(requestQueue, requestConfig, 0);
  }

  public static GatewayFactory createCoordinatorListener(ValueProvider eventSource) {
    return new GatewayFactory(eventSource, null, 1);
  }

  public static GatewayFactory createImpressionListener(ValueProvider eventSource) {
    return new GatewayFactory(eventSource, null, 1);
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        // The config is fetched before the queue, and each call enqueues it again, so two get()
        // calls leave it in the queue twice.
        Object requestConfig = second.get();
        ((Queue) first.get()).add(requestConfig);
        return requestConfig;
      case 1:
        return new AdListener(first.get());
      default:
        return new Loader(first.get(), second.get());
    }
  }
}
