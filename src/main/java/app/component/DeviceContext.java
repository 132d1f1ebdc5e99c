/*
 * Keeps the context that device signals read; AppContextFactory id 22 builds a new one on each
 * call.
 */
package app.component;

import android.content.Context;

/** A device context: signals and requests about the device read it. */
public final class DeviceContext implements SignalSource {
  final Context context;

  public DeviceContext(Context context) {
    this.context = context;
  }
}
