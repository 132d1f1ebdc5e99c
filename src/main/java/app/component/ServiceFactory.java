/*
 * One ProviderFactory class that builds several kinds of object from up to three providers, with
 * the id choosing which. The static creators fix the id. Each get() calls the input providers
 * again and returns a new object, so nothing is cached here.
 */
package app.component;

/**
 * The request config source (id 0), the view config (id 2), the storage signal (id 3), the
 * periodic task (id 4), and loading parts: cache requests (id 1), the third-party loader (id 23),
 * the first-party task (id 13), request (id 15) and adapter (id 14).
 */
public final class ServiceFactory implements ProviderFactory {
  final ValueProvider first;

  final ValueProvider second;

  final ValueProvider third;

  final int id;

  public ServiceFactory(ValueProvider first, ValueProvider second, ValueProvider third, int id) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.id = id;
  }

  public static ServiceFactory createRequestConfigSource(
      ValueProvider requestQueue, ValueProvider session, ValueProvider adConfig) {
    return new ServiceFactory(requestQueue, session, adConfig, 0);
  }

  public static ServiceFactory createCacheRequests(
      ValueProvider cacheState, ValueProvider baseSet, ValueProvider requestQueue) {
    return new ServiceFactory(cacheState, baseSet, requestQueue, 1);
  }

  public static ServiceFactory createViewConfig(
      ValueProvider viewConfig, ValueProvider displayMetrics, ValueProvider layout) {
    return new ServiceFactory(viewConfig, displayMetrics, layout, 2);
  }

  public static ServiceFactory createStorageSignal(
      ValueProvider requestKey, ValueProvider taskExecutor, ValueProvider storage) {
    return new ServiceFactory(requestKey, taskExecutor, storage, 3);
  }

  public static ServiceFactory createPeriodicTask(ValueProvider logger, ValueProvider context) {
    // third stays null, and get() never reads it for id 4.
    return new ServiceFactory(logger, context, null, 4);
  }

  @Override
  public Object get() {
    // Ids 0, 2, 3 and 4 have their own cases. Every other id, including 1 from
    // createCacheRequests, falls to default and builds a Loader from all three inputs.
    switch (id) {
      case 0:
        // Casts third to AdConfig and reads only adUnitId. For id 0 the first provider, the
        // request queue, is never called.
        return new RequestConfig(((AdConfig) third.get()).adUnitId, second.get());
      case 2:
        return new Renderer(first.get(), second.get(), third.get());
      case 3:
        // ContextSignal gets the fixed kind 3 whatever its inputs are.
        return new ContextSignal(first.get(), second.get(), third.get(), 3);
      case 4:
        return new PeriodicTask(first.get(), second.get());
      default:
        return new Loader(first.get(), second.get(), third.get());
    }
  }
}
