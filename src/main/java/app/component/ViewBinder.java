/*
 * Stores the native module, request queue and view config as given. StorageFactory id 1 builds it,
 * and AppComponentTest finds it shared between loaders.
 */
package app.component;

/** Binds native ad views: the native module, the request queue and the view config. */
public final class ViewBinder {
  final Object nativeModule;

  final Object requestQueue;

  final Object viewConfig;

  public ViewBinder(Object nativeModule, Object requestQueue, Object viewConfig) {
    this.nativeModule = nativeModule;
    this.requestQueue = requestQueue;
    this.viewConfig = viewConfig;
  }
}
