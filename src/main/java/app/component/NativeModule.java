/*
 * Holds the app's listener and its options for a native ad.
 */
package app.component;

/** The native ad's module: the app's listener for its events and its options. */
public final class NativeModule {
  final Object listener;

  final Object options;

  public NativeModule(Object listener, Object options) {
    this.listener = listener;
    this.options = options;
  }
}
