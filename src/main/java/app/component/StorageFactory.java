/*
 * Builds one of two objects, chosen by id, from a module and two providers: id 1 gives a
 * ViewBinder and any other id a ContextHolder. Each get() calls both providers and builds a new
 * object.
 */
package app.component;

import android.content.SharedPreferences;
import android.os.Bundle;

/** The context holder, on the context module's context, and the native ad's view binder. */
public final class StorageFactory implements ProviderFactory {
  /**
   * Typed Object because it holds a ListenerModule for id 0 and a NativeModule for id 1. get()
   * casts it only on the ContextHolder path.
   */
  final Object module;

  final ValueProvider first;

  final ValueProvider second;

  final int id;

  StorageFactory(Object module, ValueProvider first, ValueProvider second, int id) {
    this.module = module;
    this.first = first;
    this.second = second;
    this.id = id;
  }

  public static StorageFactory createContextHolder(
      ListenerModule module, ValueProvider sessionStore, ValueProvider versionConfig) {
    return new StorageFactory(module, sessionStore, versionConfig, 0);
  }

  public static StorageFactory createViewBinder(
      NativeModule module, ValueProvider requestQueue, ValueProvider viewConfig) {
    return new StorageFactory(module, requestQueue, viewConfig, 1);
  }

  @Override
  public Object get() {
    if (id == 1) {
      // Passes the NativeModule itself, not a field of it.
      return new ViewBinder(module, first.get(), second.get());
    }
    // The context comes from the ListenerModule. On every call the Bundle is wrapped in a new
    // ConfigSource, and the first provider must yield SharedPreferences.
    return new ContextHolder(
        ((ListenerModule) module).context,
        (SharedPreferences) first.get(),
        new ConfigSource((Bundle) second.get()));
  }
}
