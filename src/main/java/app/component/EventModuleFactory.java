/*
 * Builds listeners over a request config provider for the event module. The click, impression and
 * open methods fix id 0 and get a listener set; the close method fixes id 1 and gets a single
 * AdListener.
 */
package app.component;

/** The event module's listeners on the request config: sets (id 0) or one listener (id 1). */
public final class EventModuleFactory implements ProviderFactory {
  final ValueProvider requestConfig;

  final int id;

  EventModuleFactory(ValueProvider requestConfig, int id) {
    this.requestConfig = requestConfig;
    this.id = id;
  }

  public static EventModuleFactory createClickListeners(
      EventModule module, ValueProvider requestConfig) {
    return new EventModuleFactory(requestConfig, 0);
  }

  public static EventModuleFactory createImpressionListeners(
      EventModule module, ValueProvider requestConfig) {
    return new EventModuleFactory(requestConfig, 0);
  }

  public static EventModuleFactory createOpenListeners(
      EventModule module, ValueProvider requestConfig) {
    return new EventModuleFactory(requestConfig, 0);
  }

  public static EventModuleFactory createCloseListener(
      EventModule module, ValueProvider requestConfig) {
    return new EventModuleFactory(requestConfig, 1);
  }

  @Override
  public Object get() {
    // The config is fetched on every get(), so each call builds a new listener or set over the
    // provider's current value.
    Object config = requestConfig.get();
    return id == 1 ? new AdListener(config) : ListenerModuleFactory.provideListeners(config);
  }
}
