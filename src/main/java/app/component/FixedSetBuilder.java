/*
 * Gathers elements in an ArrayList, duplicates included, until build() hands them to FixedSet.
 */
package app.component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collects the elements of a FixedSet in the order they are added. */
public final class FixedSetBuilder {
  final List elements;

  FixedSetBuilder(int expectedSize) {
    this.elements = new ArrayList(expectedSize);
  }

  public FixedSetBuilder add(Object element) {
    elements.add(element);
    return this;
  }

  public FixedSetBuilder addAll(Collection collection) {
    elements.addAll(collection);
    return this;
  }

  /**
   * FixedSet copies the list, so adding after build() never changes a set that was already built.
   */
  public FixedSet build() {
    return new FixedSet(elements);
  }
}
