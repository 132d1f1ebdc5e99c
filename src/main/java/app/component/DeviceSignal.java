/*
 * Stores four parts of any type and an int kind, each as given.
 */
package app.component;

/** A signal of the device read from four parts; kind tells which signal it is. */
public final class DeviceSignal implements SignalSource {
  final Object first;

  final Object second;

  final Object third;

  final Object fourth;

  final int kind;

  public DeviceSignal(Object first, Object second, Object third, Object fourth, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.kind = kind;
  }

  /**
   * The four-argument form fixes kind at 0, so it equals calling the full constructor with 0 as
   * the last argument.
   */
  public DeviceSignal(Object location, Object adConfig, Object context, Object appSettings) {
    this(location, adConfig, context, appSettings, 0);
  }
}
