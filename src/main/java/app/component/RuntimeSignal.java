/*
 * Stores two parts whose order depends on kind: a context comes first for kinds 1, 2 and 5, and
 * the executor comes first for kinds 0, 3 and 4.
 */
package app.component;

/** A runtime signal read from two parts; kind tells which signal it is. */
public final class RuntimeSignal implements SignalSource {
  final Object first;

  final Object second;

  final int kind;

  public RuntimeSignal(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }
}
