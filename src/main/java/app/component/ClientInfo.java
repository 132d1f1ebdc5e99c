/*
 * Holds the embedding app's name, set once in a final field.
 */
package app.component;

/** The app that embeds the SDK, by name. */
public final class ClientInfo {
  final String appName;

  public ClientInfo(String appName) {
    this.appName = appName;
  }
}
