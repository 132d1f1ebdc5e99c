/*
 * Stores its varargs parts; the callers pass one part or two.
 */
package app.component;

/** A reporter of ad events, with the parts it reports from. */
public final class EventReporter {
  final Object[] parts;

  public EventReporter(Object... parts) {
    this.parts = parts;
  }
}
