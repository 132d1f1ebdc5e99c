/*
 * Holds the context that the preference store is kept for.
 */
package app.component;

import android.content.Context;

/** The app's preference store, kept for the app context. */
public final class PreferenceStore {
  final Context context;

  public PreferenceStore(Context context) {
    this.context = context;
  }
}
