/*
 * Holds the set of renderer names the module offers and the options that go with them.
 */
package app.component;

import java.util.Set;

/** The renderer module: the names of the renderers it offers and their options. */
public final class RendererModule {
  final Set rendererNames;

  final Object rendererOptions;

  public RendererModule(Set rendererNames, Object rendererOptions) {
    this.rendererNames = rendererNames;
    this.rendererOptions = rendererOptions;
  }
}
