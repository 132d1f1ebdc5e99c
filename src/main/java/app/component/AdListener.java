/*
 * Wraps one event source, which EventFactory and GatewayFactory build from providers.
 */
package app.component;

/** A listener on one ad's events: it keeps the source whose events it hears. */
public final class AdListener {
  final Object source;

  public AdListener(Object source) {
    this.source = source;
  }
}
