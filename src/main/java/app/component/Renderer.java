/*
 * Keeps its parts in the order the caller passed them.
 */
package app.component;

/**
 * A rendering part that no named type covers (a renderer, the renderer selector, renderer settings
 * or options, the rendering task, the view config), with the parts it is made of.
 */
public final class Renderer {
  final Object[] parts;

  public Renderer(Object... parts) {
    this.parts = parts;
  }
}
