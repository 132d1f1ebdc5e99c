/*
 * Stores one source object with an int kind. It has no behavior of its own.
 */
package app.component;

/** Collects signals from one source. */
public final class SignalCollector {
  final Object source;

  final int kind;

  public SignalCollector(Object source, int kind) {
    this.source = source;
    this.kind = kind;
  }
}
