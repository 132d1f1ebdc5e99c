/*
 * A value tagged with an int kind, so sources of the same class can be told apart.
 */
package app.component;

/** A signal of one value. */
public final class ValueSignal implements SignalSource {
  final Object value;

  final int kind;

  public ValueSignal(Object value, int kind) {
    this.value = value;
    this.kind = kind;
  }
}
