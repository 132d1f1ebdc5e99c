/*
 * Keeps a ConfigSource and an int kind; both are final and set once.
 */
package app.component;

/** A signal read from the config source. */
public final class ConfigSignal {
  final ConfigSource configSource;

  final int kind;

  public ConfigSignal(ConfigSource configSource, int kind) {
    this.configSource = configSource;
    this.kind = kind;
  }
}
