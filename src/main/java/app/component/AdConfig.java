/*
 * Holds the one ad unit id that an ad request asks for.
 */
package app.component;

/** The ad request's configuration: the ad unit it asks for. */
public final class AdConfig {
  final String adUnitId;

  public AdConfig(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
