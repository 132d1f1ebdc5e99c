/*
 * Keeps the context it was built with; AppContextFactory id 7 builds a new one on each call.
 */
package app.component;

import android.content.Context;

/** The app's analytics store, kept for the app context. */
public final class AnalyticsStore {
  final Context context;

  public AnalyticsStore(Context context) {
    this.context = context;
  }
}
