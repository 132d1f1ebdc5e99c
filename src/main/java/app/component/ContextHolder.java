/*
 * Bundles a context, a SharedPreferences session and a ConfigSource into one value;
 * ContextHolderFactory unpacks each of these fields from it by id.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds the context, the session store and the config source of one component. */
public final class ContextHolder {
  final Context context;

  final SharedPreferences session;

  final ConfigSource configSource;

  public ContextHolder(Context context, SharedPreferences session, ConfigSource configSource) {
    this.context = context;
    this.session = session;
    this.configSource = configSource;
  }
}
