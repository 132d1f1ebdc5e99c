/*
 * Keeps its listener set, as given, in one final field.
 */
package app.component;

import java.util.Set;

/** Monitors ad events for its set of listeners. */
public final class EventMonitor {
  final Set listeners;

  public EventMonitor(Set listeners) {
    this.listeners = listeners;
  }
}
