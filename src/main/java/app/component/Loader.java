/*
 * Keeps its parts in the order the caller passed them.
 */
package app.component;

/**
 * A loading part that no named type covers (an ad loader, its retry, adapter, request, query or
 * task, the HTTP client, cache requests), with the parts it is made of.
 */
public final class Loader {
  final Object[] parts;

  public Loader(Object... parts) {
    // A varargs call makes a new array, but a caller that passes its own array shares it with this
    // object.
    this.parts = parts;
  }
}
