/*
 * Builds a Loader from five bindings: the app context, client, connection, cookies and user agent.
 * It resolves all five each time get() is called. The single creator passes its arguments straight
 * to the constructor in the same order. That order is the order in which the parts land in the
 * Loader.
 */
package app.component;

/** The HTTP client, made of the app context, its connection, cookies and user agent. */
public final class NetworkFactory implements ProviderFactory {
  final ValueProvider appContext;

  final ValueProvider client;

  final ValueProvider connection;

  final ValueProvider cookies;

  final ValueProvider userAgent;

  NetworkFactory(
      ValueProvider appContext,
      ValueProvider client,
      ValueProvider connection,
      ValueProvider cookies,
      ValueProvider userAgent) {
    this.appContext = appContext;
    this.client = client;
    this.connection = connection;
    this.cookies = cookies;
    this.userAgent = userAgent;
  }

  public static NetworkFactory createHttpClient(
      ValueProvider appContext,
      ValueProvider client,
      ValueProvider connection,
      ValueProvider cookies,
      ValueProvider userAgent) {
    return new NetworkFactory(appContext, client, connection, cookies, userAgent);
  }

  @Override
  public Object get() {
    // The Loader's parts array takes this order: context, client, connection, cookies, user agent.
    // Code reading parts by index depends on it.
    return new Loader(
        appContext.get(), client.get(), connection.get(), cookies.get(), userAgent.get());
  }
}
