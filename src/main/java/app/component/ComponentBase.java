/*
 * Subclasses must build and return an AdLoader from createAdLoader.
 */
package app.component;

/** The base of a component that assembles ad loaders. */
public abstract class ComponentBase {
  public abstract AdLoader createAdLoader();
}
