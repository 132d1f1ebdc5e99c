/*
 * Keeps the context that deferred work reads, set once at construction.
 */
package app.component;

import android.content.Context;

/** A source of the app context for deferred work. */
public final class AppContextSource {
  final Context context;

  public AppContextSource(Context context) {
    this.context = context;
  }
}
