/*
 * Serves one of three values from an AdConfigModule, chosen by the id fixed at creation: the
 * settings, the extras or the ad config. The create methods only pick that id. get() reads the
 * module field on each call, so it returns whatever the module holds at that moment.
 */
package app.component;

/** The ad request's bindings read from its AdConfigModule: settings, extras and the ad config. */
public final class AdConfigFactory implements ProviderFactory {
  final AdConfigModule module;

  /**
   * 0 gives the settings, 1 the extras, and any other value the ad config.
   */
  final int id;

  AdConfigFactory(AdConfigModule module, int id) {
    this.module = module;
    this.id = id;
  }

  public static AdConfigFactory createVersionConfig(AdConfigModule module) {
    return new AdConfigFactory(module, 0);
  }

  public static AdConfigFactory createExtrasConfig(AdConfigModule module) {
    return new AdConfigFactory(module, 1);
  }

  public static AdConfigFactory createAdConfig(AdConfigModule module) {
    return new AdConfigFactory(module, 2);
  }

  /**
   * Also uses id 2, so it serves the same ad config as createAdConfig.
   */
  public static AdConfigFactory createRenderingConfig(AdConfigModule module) {
    return new AdConfigFactory(module, 2);
  }

  public static AdConfigFactory createRecursiveConfig(AdConfigModule module) {
    return new AdConfigFactory(module, 2);
  }

  public static AdConfig provideAdConfig(AdConfigModule module) {
    return module.adConfig;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return module.settings;
      case 1:
        return module.extras;
      default:
        return provideAdConfig(module);
    }
  }
}
