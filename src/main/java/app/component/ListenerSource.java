/*
 * Keeps the two parts it was built with, in order.
 */
package app.component;

/** A source of ad events and the parts it draws them from. */
public final class ListenerSource {
  final Object first;

  final Object second;

  public ListenerSource(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
