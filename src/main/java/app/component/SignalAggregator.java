/*
 * Pairs a task executor with the fixed set of signal sources. SignalSourceFactory id 12 builds it,
 * and AppComponentTest counts 31 sources in it.
 */
package app.component;

/** Gathers the signal sources an ad request reads. */
public final class SignalAggregator {
  final TaskExecutor executor;

  final FixedSet sources;

  public SignalAggregator(TaskExecutor executor, FixedSet sources) {
    this.executor = executor;
    this.sources = sources;
  }
}
