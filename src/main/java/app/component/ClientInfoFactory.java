/*
 * Returns the ClientInfo held by its module on every get(), with no copy or caching;
 * provideClientInfo does the same read as a static method.
 */
package app.component;

/** The client app's description, read from the ClientModule. */
public final class ClientInfoFactory implements ProviderFactory {
  final ClientModule module;

  ClientInfoFactory(ClientModule module) {
    this.module = module;
  }

  public static ClientInfo provideClientInfo(ClientModule module) {
    return module.clientInfo;
  }

  @Override
  public Object get() {
    return provideClientInfo(module);
  }
}
