/*
 * Pairs the context and the session that a network state is tied to.
 */
package app.component;

/** The network state seen from a context within a session. */
public final class NetworkState {
  final Object context;

  final Object session;

  public NetworkState(Object context, Object session) {
    this.context = context;
    this.session = session;
  }
}
