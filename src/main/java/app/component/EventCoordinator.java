/*
 * Keeps the listener set it was built with, as given, in a final field.
 */
package app.component;

import java.util.Set;

/** Coordinates an ad's events among its listeners. */
public final class EventCoordinator {
  final Set listeners;

  public EventCoordinator(Set listeners) {
    this.listeners = listeners;
  }
}
