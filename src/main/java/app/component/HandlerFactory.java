/*
 * Builds one of three objects from a single input binding, chosen by id: id 0 wraps the input in a
 * Renderer, id 1 in a SignalHandler, and id 2 in an EventMonitor. The static creators only fix the
 * id. The event, native and app-event monitor creators all build the same id-2 factory. The input
 * is resolved again on every get(), so each call builds a new object.
 */
package app.component;

import java.util.Set;

/** Signal handlers (id 1), first-party renderer options (id 0) and event monitors (id 2). */
public final class HandlerFactory implements ProviderFactory {
  final ValueProvider input;

  final int id;

  public HandlerFactory(ValueProvider input, int id) {
    this.input = input;
    this.id = id;
  }

  public static HandlerFactory createSignalHandler(ValueProvider configSource) {
    return new HandlerFactory(configSource, 1);
  }

  public static HandlerFactory createFirstPartyOptions(ValueProvider rendererSettings) {
    return new HandlerFactory(rendererSettings, 0);
  }

  public static HandlerFactory createEventMonitor(ValueProvider listeners) {
    return new HandlerFactory(listeners, 2);
  }

  public static HandlerFactory createNativeMonitor(ValueProvider listeners) {
    return new HandlerFactory(listeners, 2);
  }

  public static HandlerFactory createAppEventMonitor(ValueProvider listeners) {
    return new HandlerFactory(listeners, 2);
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new Renderer(input.get());
      case 1:
        return new SignalHandler(input.get());
      // Every id other than 0 and 1 lands here, and the cast requires the input to yield a Set, or
      // a ClassCastException is thrown.
      default:
        return new EventMonitor((Set) input.get());
    }
  }
}
