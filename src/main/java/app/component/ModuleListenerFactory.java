/*
 * Builds one object from a single input binding: an EventCoordinator over a Set when id is 1, and
 * an AdListener for every other id. The request-listener and network-listener creators use id 0,
 * and the event-coordinator creator uses id 1. Their module arguments are not kept.
 */
package app.component;

import java.util.Set;

/** A listener on one input (id 0), or the event coordinator of a listener set (id 1). */
public final class ModuleListenerFactory implements ProviderFactory {
  final ValueProvider input;

  final int id;

  ModuleListenerFactory(ValueProvider input, int id) {
    this.input = input;
    this.id = id;
  }

  public static ModuleListenerFactory createRequestListener(
      EventModule module, ValueProvider requestLogger) {
    return new ModuleListenerFactory(requestLogger, 0);
  }

  public static ModuleListenerFactory createNetworkListeners(
      ListenerModule module, ValueProvider networkState) {
    return new ModuleListenerFactory(networkState, 0);
  }

  public static ModuleListenerFactory createEventCoordinator(
      NativeModule module, ValueProvider listeners) {
    return new ModuleListenerFactory(listeners, 1);
  }

  @Override
  public Object get() {
    // For id 1 the input must give a Set, or the cast fails. The input is resolved on each call,
    // so every get() makes a new object.
    return id == 1 ? new EventCoordinator((Set) input.get()) : new AdListener(input.get());
  }
}
