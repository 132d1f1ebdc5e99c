/*
 * Holds the one ClientInfo that ClientInfoFactory serves.
 */
package app.component;

/** The module that describes the client app. */
public final class ClientModule {
  final ClientInfo clientInfo;

  public ClientModule(ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
  }
}
