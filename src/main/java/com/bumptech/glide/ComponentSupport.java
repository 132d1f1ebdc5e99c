/*
 * Static helpers shared by the factories: HashMap sizing, a null check that raises
 * NullPointerException, and a provider that builds a new CoreComponent on every get().
 */
package com.bumptech.glide;

import app.component.CoreComponent;
import app.component.ValueProvider;

/** This project's map sizing and null checks, and the provider of the base set's one part. */
public final class ComponentSupport {
  /** Yields a new core part for the base set. */
  public static final ValueProvider baseSetPart = () -> new CoreComponent();

  private ComponentSupport() {}

  /** The capacity at which a HashMap holds expectedSize entries without growing. */
  public static int mapCapacity(int expectedSize) {
    // Worked values: 0 gives 1 and 2 gives 3. 3 gives 5 (3/0.75 = 4, plus 1), and 6 gives 9 (8,
    // plus 1).
    return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1);
  }

  /** Returns value, or throws NullPointerException with message when it is null. */
  public static Object checkNotNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
}
