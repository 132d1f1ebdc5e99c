/*
 * Holds the context passed to it and nothing else; it has no methods.
 */
package app.component;

import android.content.Context;

/** The app's storage service, kept for the app context. */
public final class StorageService {
  final Context context;

  public StorageService(Context context) {
    this.context = context;
  }
}
