/*
 * Holds the context and SdkInfo that AppContextFactory returns for ids 0 and 1 and builds its
 * other values on.
 */
package app.component;

import android.content.Context;

/** The app-wide module: the application context and the SDK's description. */
public final class AppModule {
  final Context context;

  final SdkInfo sdkInfo;

  public AppModule(Context context, SdkInfo sdkInfo) {
    this.context = context;
    this.sdkInfo = sdkInfo;
  }
}
