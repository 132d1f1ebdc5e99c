/*
 * A lambda can implement it; whether get() caches is up to each implementation.
 */
package app.component;

/** A provider of one binding's value. */
public interface ValueProvider {
  Object get();
}
