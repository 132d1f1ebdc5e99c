/*
 * Stores two parts of any type and an int kind, each as given.
 */
package app.component;

/** A signal read on an executor from one part; kind tells which signal it is. */
public final class ExecutorSignal implements SignalSource {
  final Object first;

  final Object second;

  final int kind;

  public ExecutorSignal(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  /**
   * The two-argument form fixes kind at 2, while EventFactory's periodic signal uses the full form
   * with 0.
   */
  public ExecutorSignal(Object executor, Object appSettings) {
    this(executor, appSettings, 2);
  }
}
