/*
 * Wraps one settings Bundle, stored as given in a final field.
 */
package app.component;

import android.os.Bundle;

/** The SDK settings that the context holder serves. */
public final class ConfigSource {
  final Bundle settings;

  public ConfigSource(Bundle settings) {
    this.settings = settings;
  }
}
