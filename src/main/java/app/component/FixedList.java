/*
 * of() clones the given array, so later writes to the caller's array never reach the list;
 * AbstractList makes add and set throw UnsupportedOperationException.
 */
package app.component;

import java.util.AbstractList;

/** An immutable list. */
public final class FixedList extends AbstractList {
  final Object[] elements;

  private FixedList(Object[] elements) {
    this.elements = elements;
  }

  public static FixedList of(Object... elements) {
    return new FixedList(elements.clone());
  }

  @Override
  public Object get(int index) {
    return elements[index];
  }

  @Override
  public int size() {
    return elements.length;
  }
}
