/*
 * Carries the values that one ad request's factories read. AdContextFactory uses context when it
 * is non-null, and AdConfigFactory serves adConfig, extras and settings; all are final and set
 * once.
 */
package app.component;

import android.content.Context;
import android.os.Bundle;

/**
 * The module of one ad request: the ad's own context (null when it has none), its config, the
 * extras it carries and the SDK settings.
 */
public final class AdConfigModule {
  final Context context;

  final AdConfig adConfig;

  public final Bundle extras;

  public final Bundle settings;

  public AdConfigModule(Context context, AdConfig adConfig, Bundle extras, Bundle settings) {
    this.context = context;
    this.adConfig = adConfig;
    this.extras = extras;
    this.settings = settings;
  }
}
