/*
 * Holds the context that the module's bindings are built from.
 */
package app.component;

import android.content.Context;

/** A listener module; as the context module it carries the context the holder keeps. */
public final class ListenerModule {
  final Context context;

  public ListenerModule(Context context) {
    this.context = context;
  }
}
