/*
 * Wraps one source object. SignalFactory id 5 builds it around whichever input it was given.
 */
package app.component;

/** A store of state kept for its source. */
public final class StateStore {
  final Object source;

  public StateStore(Object source) {
    this.source = source;
  }
}
