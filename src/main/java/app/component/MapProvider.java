/*
 * Exposes a fixed map of keys to providers. It returns the providers themselves, not the values
 * they would give.
 */
package app.component;

import java.util.Collections;
import java.util.Map;

/** A map binding: get() gives the map of key to provider, its values unresolved. */
public final class MapProvider implements ProviderFactory {
  final Map map;

  public MapProvider(Map map) {
    // The wrapped view rejects writes through this binding. Changes the caller makes later to the
    // original map still show through it.
    this.map = Collections.unmodifiableMap(map);
  }

  @Override
  public Object get() {
    return map;
  }
}
