/*
 * Wraps the fixed set of listeners it was given.
 */
package app.component;

/** The set of listeners an ad dispatches its events to. */
public final class ListenerSet {
  final FixedSet listeners;

  public ListenerSet(FixedSet listeners) {
    this.listeners = listeners;
  }
}
