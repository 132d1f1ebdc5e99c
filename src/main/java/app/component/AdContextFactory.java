/*
 * Resolves either the ad's context or its request key from an AdConfigModule and one input
 * provider. The id picks which, and the input stands for the base context with id 0 and for the
 * request config with id 1.
 */
package app.component;

/** The ad's own context, or else the base one, and the key of its request. */
public final class AdContextFactory implements ProviderFactory {
  final AdConfigModule module;

  final ValueProvider input;

  final int id;

  AdContextFactory(AdConfigModule module, ValueProvider input, int id) {
    this.module = module;
    this.input = input;
    this.id = id;
  }

  public static AdContextFactory createContext(AdConfigModule module, ValueProvider baseContext) {
    return new AdContextFactory(module, baseContext, 0);
  }

  public static AdContextFactory createRequestDetails(
      AdConfigModule module, ValueProvider requestConfig) {
    return new AdContextFactory(module, requestConfig, 1);
  }

  public static String provideRequestKey(RequestConfig config) {
    return config.key;
  }

  @Override
  public Object get() {
    if (id == 1) {
      return provideRequestKey((RequestConfig) input.get());
    }
    // The input is read only when the module has no context, so a module context always wins over
    // the base one; any id other than 1 takes this path.
    return module.context != null ? module.context : input.get();
  }
}
