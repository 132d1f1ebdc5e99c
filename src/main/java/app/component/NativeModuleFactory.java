/*
 * Exposes parts of a NativeModule by id. Id 0 returns the module's options unchanged. Every other
 * id returns a new one-listener set built by ListenerModuleFactory.provideListeners on the
 * module's listener. The static creators differ only by name and id. Apart from
 * createRecursiveOptions, all of them pass 17, so those factories behave the same.
 */
package app.component;

/** The native module's listener sets (id 17), each one AdListener on its listener, and options. */
public final class NativeModuleFactory implements ProviderFactory {
  final NativeModule module;

  final int id;

  public NativeModuleFactory(NativeModule module, int id) {
    this.module = module;
    this.id = id;
  }

  /**
   * Id 0 is the only id that reaches the options branch in get().
   */
  public static NativeModuleFactory createRecursiveOptions(NativeModule module) {
    return new NativeModuleFactory(module, 0);
  }

  /**
   * This and each creator below give the same listener-set factory.
   */
  public static NativeModuleFactory createCoordinatorListeners(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createClickListeners(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createImpressionListeners(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createOpenListeners(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createCloseListeners(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createCloseHandlers(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createCloseCallbacks(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createVideoListeners(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createVideoHandlers(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createMonitorListeners(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createAppEventListeners(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createAppEventHandlers(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createAppEventCallbacks(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createAppEventReceivers(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  public static NativeModuleFactory createAppEventSignals(NativeModule module) {
    return new NativeModuleFactory(module, 17);
  }

  @Override
  public Object get() {
    // Only id 0 returns options; any other id, not just 17, falls through to the listener set.
    if (id == 0) {
      return module.options;
    }
    // A new set and a new AdListener are built on every call, although the module's listener
    // itself stays the same object.
    return ListenerModuleFactory.provideListeners(module.listener);
  }
}
