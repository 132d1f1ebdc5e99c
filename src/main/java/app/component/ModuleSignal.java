/*
 * Holds the signal module this signal reads from.
 */
package app.component;

/** A signal of the signal module. */
public final class ModuleSignal implements SignalSource {
  final SignalModule signalModule;

  public ModuleSignal(SignalModule signalModule) {
    this.signalModule = signalModule;
  }
}
