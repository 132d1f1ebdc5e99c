/*
 * Builds a Loader for the first-party query from seven bindings. The creator passes them to the
 * constructor in the same order, and get() resolves all seven on each call.
 */
package app.component;

/** The first-party query, made of the ad's context, config, logger, SDK, client and options. */
public final class QueryFactory implements ProviderFactory {
  final ValueProvider context;

  final ValueProvider adConfig;

  final ValueProvider logger;

  final ValueProvider sdkInfo;

  final ValueProvider clientInfo;

  final ValueProvider core;

  final ValueProvider options;

  QueryFactory(
      ValueProvider context,
      ValueProvider adConfig,
      ValueProvider logger,
      ValueProvider sdkInfo,
      ValueProvider clientInfo,
      ValueProvider core,
      ValueProvider options) {
    this.context = context;
    this.adConfig = adConfig;
    this.logger = logger;
    this.sdkInfo = sdkInfo;
    this.clientInfo = clientInfo;
    this.core = core;
    this.options = options;
  }

  public static QueryFactory create(
      ValueProvider context,
      ValueProvider adConfig,
      ValueProvider logger,
      ValueProvider sdkInfo,
      ValueProvider clientInfo,
      ValueProvider core,
      ValueProvider options) {
    return new QueryFactory(context, adConfig, logger, sdkInfo, clientInfo, core, options);
  }

  @Override
  public Object get() {
    // The Loader keeps these values in this order, from context to options, so code reading its
    // parts by index depends on it.
    return new Loader(
        context.get(),
        adConfig.get(),
        logger.get(),
        sdkInfo.get(),
        clientInfo.get(),
        core.get(),
        options.get());
  }
}
