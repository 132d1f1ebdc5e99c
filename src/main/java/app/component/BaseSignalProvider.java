/*
 * Returns the same constant on every call and keeps no state.
 */
package app.component;

/** Provides the base ad format, "native", that the renderer names end with. */
public final class BaseSignalProvider implements ValueProvider {
  @Override
  public Object get() {
    return "native";
  }
}
