/*
 * Holds one static provider; every get() returns a new Clock, never a shared one.
 */
package timing;

import app.component.Clock;
import app.component.ValueProvider;

/** Providers of time. */
public final class TimingProviders {
  /** Yields a new Clock. */
  public static final ValueProvider clock = () -> new Clock();

  private TimingProviders() {}
}
