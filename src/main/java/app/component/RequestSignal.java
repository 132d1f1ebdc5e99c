/*
 * Immutable record of the inputs to one request signal. It only stores them, and as a SignalSource
 * it can sit among the sources a SignalAggregator holds.
 */
package app.component;

/** The signal of one ad request: its key, session, config, network state and ad config. */
public final class RequestSignal implements SignalSource {
  /**
   * requestKey and requestConfig.key are separate fields, and nothing here keeps them equal.
   */
  final String requestKey;

  final String sessionId;

  final RequestConfig requestConfig;

  final NetworkState networkState;

  final AdConfig adConfig;

  public RequestSignal(
      String requestKey,
      String sessionId,
      RequestConfig requestConfig,
      NetworkState networkState,
      AdConfig adConfig) {
    this.requestKey = requestKey;
    this.sessionId = sessionId;
    this.requestConfig = requestConfig;
    this.networkState = networkState;
    this.adConfig = adConfig;
  }
}
