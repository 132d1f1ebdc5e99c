/*
 * Builds read-only sets either through FixedSetBuilder or through the of() that takes six or more
 * arguments; both end in the constructor's copy.
 */
package app.component;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable set in insertion order; duplicates are dropped. */
public final class FixedSet extends AbstractSet {
  final Set elements;

  FixedSet(Collection elements) {
    // Copying into a LinkedHashSet keeps each element at its first position and drops later
    // duplicates, so a, b, a, c gives a, b, c; the unmodifiable wrapper makes the iterator's
    // remove throw.
    this.elements = Collections.unmodifiableSet(new LinkedHashSet(elements));
  }

  public static FixedSet of(
      Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... rest) {
    FixedSetBuilder builder = builder(6 + rest.length);
    builder.addAll(Arrays.asList(e1, e2, e3, e4, e5, e6));
    builder.addAll(Arrays.asList(rest));
    return builder.build();
  }

  public static FixedSetBuilder builder(int expectedSize) {
    return new FixedSetBuilder(expectedSize);
  }

  @Override
  public Iterator iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }
}
