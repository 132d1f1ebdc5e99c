/*
 * Holds one static provider whose values are random UUID strings, so in practice each call yields
 * a different identifier.
 */
package values;

import app.component.ValueProvider;
import java.util.UUID;

/** Providers of plain values. */
public final class ValueProviders {
  /** Yields a new random identifier on each get(). */
  public static final ValueProvider identifier = () -> UUID.randomUUID().toString();

  private ValueProviders() {}
}
