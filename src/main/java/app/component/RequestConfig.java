/*
 * Pairs an ad unit key with a session object. ServiceFactory id 0 fills the key from
 * AdConfig.adUnitId.
 */
package app.component;

/** One ad request's configuration: its key (the ad unit id) and the session it runs in. */
public final class RequestConfig {
  final String key;

  final Object session;

  public RequestConfig(String key, Object session) {
    this.key = key;
    this.session = session;
  }
}
