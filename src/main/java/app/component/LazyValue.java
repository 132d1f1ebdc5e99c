/*
 * Supplies a value, computing it on the first get().
 */
package app.component;

/** A value computed on its first get() and kept after. */
public interface LazyValue {
  Object get();
}
