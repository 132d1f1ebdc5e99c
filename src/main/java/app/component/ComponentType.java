/*
 * Declares two constants in order: SIGNALS has ordinal 0 and RENDERER ordinal 1.
 */
package app.component;

/** The kinds of component that the task map is keyed by. */
public enum ComponentType {
  SIGNALS,
  RENDERER
}
