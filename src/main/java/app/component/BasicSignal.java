/*
 * Stores an executor and an int kind, both final and set once; it reads neither of them itself.
 */
package app.component;

/** A signal that needs only an executor; kind tells which signal it is. */
public final class BasicSignal implements SignalSource {
  final TaskExecutor executor;

  final int kind;

  public BasicSignal(TaskExecutor executor, int kind) {
    this.executor = executor;
    this.kind = kind;
  }
}
