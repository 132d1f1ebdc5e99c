/*
 * Keeps the context it was built with; AppContextFactory id 18 makes a new one on each call.
 */
package app.component;

import android.content.Context;

/** The app's settings, kept for the app context. */
public final class AppSettings {
  final Context context;

  public AppSettings(Context context) {
    this.context = context;
  }
}
