/*
 * Builds listener sets that each hold one AdListener on the value of the source binding. Every
 * create method returns the same kind of factory built from source alone, so the set each one
 * gives depends only on that binding. NativeModuleFactory also uses provideListeners, for the
 * listener it holds.
 */
package app.component;

/** The listener module's listener sets: each one AdListener on the listener source. */
public final class ListenerModuleFactory implements ProviderFactory {
  final ValueProvider source;

  ListenerModuleFactory(ValueProvider source) {
    this.source = source;
  }

  /**
   * The module argument does not change the factory that is built; only source is kept.
   */
  public static ListenerModuleFactory createReportingListeners(
      ListenerModule module, ValueProvider source) {
    return new ListenerModuleFactory(source);
  }

  public static ListenerModuleFactory createCoordinatorListeners(
      ListenerModule module, ValueProvider source) {
    return new ListenerModuleFactory(source);
  }

  public static ListenerModuleFactory createClickListeners(
      ListenerModule module, ValueProvider source) {
    return new ListenerModuleFactory(source);
  }

  public static ListenerModuleFactory createImpressionListeners(
      ListenerModule module, ValueProvider source) {
    return new ListenerModuleFactory(source);
  }

  public static ListenerModuleFactory createOpenListeners(
      ListenerModule module, ValueProvider source) {
    return new ListenerModuleFactory(source);
  }

  public static ListenerModuleFactory createCloseListeners(
      ListenerModule module, ValueProvider source) {
    return new ListenerModuleFactory(source);
  }

  public static ListenerModuleFactory createVideoListeners(
      ListenerModule module, ValueProvider source) {
    return new ListenerModuleFactory(source);
  }

  public static ListenerModuleFactory createMonitorListeners(
      ListenerModule module, ValueProvider source) {
    return new ListenerModuleFactory(source);
  }

  /** A set of one AdListener on the source. */
  public static FixedSet provideListeners(Object source) {
    // builder(1) sizes the set for exactly the one listener that is added before build().
    return FixedSet.builder(1).add(new AdListener(source)).build();
  }

  @Override
  public Object get() {
    // The source is resolved on each call, so every get() yields a new set holding a new
    // AdListener.
    return provideListeners(source.get());
  }
}
