/*
 * Holds the context that the network cache is kept for.
 */
package app.component;

import android.content.Context;

/** The app's network cache, kept for the app context. */
public final class NetworkCache {
  final Context context;

  public NetworkCache(Context context) {
    this.context = context;
  }
}
