/*
 * Keeps its varargs parts array; AppContextFactory id 5 builds one from the context alone.
 */
package app.component;

/**
 * A core part of the SDK that no named type covers (the core component, its parts and caches),
 * with the parts it is made of.
 */
public final class CoreComponent {
  final Object[] parts;

  public CoreComponent(Object... parts) {
    this.parts = parts;
  }
}
