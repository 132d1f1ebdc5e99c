/*
 * Value holder for the SDK version string; the tests build it with "1.0".
 */
package app.component;

/** The SDK's own description: its version. */
public final class SdkInfo {
  final String version;

  public SdkInfo(String version) {
    this.version = version;
  }
}
