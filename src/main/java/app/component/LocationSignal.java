/*
 * Holds the context that the location signal is read from.
 */
package app.component;

import android.content.Context;

/** The device's location signal, taken from the app context. */
public final class LocationSignal implements SignalSource {
  final Context context;

  public LocationSignal(Context context) {
    this.context = context;
  }
}
