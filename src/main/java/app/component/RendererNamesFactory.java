/*
 * Exposes a RendererModule's renderer names when id is 1 and its options for any other id. It
 * returns the module's own objects, not copies.
 */
package app.component;

import java.util.Set;

/** The renderer module's names (id 1) or its options (id 2). */
public final class RendererNamesFactory implements ProviderFactory {
  final RendererModule module;

  final int id;

  public RendererNamesFactory(RendererModule module, int id) {
    this.module = module;
    this.id = id;
  }

  /**
   * Returns the module's set itself, so changes to that set show in every later get().
   */
  public static Set provideRendererNames(RendererModule module) {
    return module.rendererNames;
  }

  @Override
  public Object get() {
    // Ids other than 1, not just 2, return the options.
    return id == 1 ? provideRendererNames(module) : module.rendererOptions;
  }
}
