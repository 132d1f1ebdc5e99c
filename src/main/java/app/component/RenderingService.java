/*
 * Keeps its rendering parts in the order given.
 */
package app.component;

/** The service that renders ads, with the parts it renders with. */
public final class RenderingService {
  final Object[] parts;

  public RenderingService(Object... parts) {
    this.parts = parts;
  }
}
