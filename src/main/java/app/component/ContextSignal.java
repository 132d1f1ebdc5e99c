/*
 * Stores three parts of any type and an int kind as given; the constructor order decides which
 * part is first, second and third.
 */
package app.component;

/** A signal read from three parts; kind tells which signal it is. */
public final class ContextSignal implements SignalSource {
  final Object first;

  final Object second;

  final Object third;

  final int kind;

  public ContextSignal(Object first, Object second, Object third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }
}
