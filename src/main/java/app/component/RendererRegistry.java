/*
 * Holds three maps of renderers by name, the selector, and the renderer names. ProcessorFactory's
 * default branch fills them in that order.
 */
package app.component;

import java.util.Map;

/** The renderers by name, in their maps, and the selector that picks one. */
public final class RendererRegistry {
  final Map recursiveRenderers;

  final Map adapterRenderers;

  final Map firstPartyRenderers;

  final Object selector;

  final Object rendererNames;

  public RendererRegistry(
      Map recursiveRenderers,
      Map adapterRenderers,
      Map firstPartyRenderers,
      Object selector,
      Object rendererNames) {
    this.recursiveRenderers = recursiveRenderers;
    this.adapterRenderers = adapterRenderers;
    this.firstPartyRenderers = firstPartyRenderers;
    this.selector = selector;
    this.rendererNames = rendererNames;
  }
}
