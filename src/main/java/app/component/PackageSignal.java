/*
 * Pairs an app's ApplicationInfo and PackageInfo as one SignalSource whose fields are set once in
 * the constructor.
 */
package app.component;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** A signal of the app's package. */
public final class PackageSignal implements SignalSource {
  final ApplicationInfo applicationInfo;

  final PackageInfo packageInfo;

  /**
   * Both arguments are stored as given; neither is checked, so a null is kept as null.
   */
  public PackageSignal(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
  }
}
