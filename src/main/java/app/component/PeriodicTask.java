/*
 * Holds the logger and context a periodic task runs with.
 */
package app.component;

/** A task that runs periodically with its logger and context. */
public final class PeriodicTask {
  final Object logger;

  final Object context;

  public PeriodicTask(Object logger, Object context) {
    this.logger = logger;
    this.context = context;
  }
}
