/*
 * Stores a single source object; it has no behavior of its own.
 */
package app.component;

/** A handler of signals from its source. */
public final class SignalHandler {
  final Object source;

  public SignalHandler(Object source) {
    this.source = source;
  }
}
