/*
 * Reads one field of a ContextHolder supplied by a provider: the session for id 0, the context for
 * id 1 and the config source for any other id. The holder is fetched again on every get(), so the
 * field comes from whatever holder the provider returns at that call. The create methods differ
 * only in the id they fix.
 */
package app.component;

import android.content.Context;

/** The session, context and config source that the context holder keeps. */
public final class ContextHolderFactory implements ProviderFactory {
  final ValueProvider holder;

  final int id;

  ContextHolderFactory(ValueProvider holder, int id) {
    this.holder = holder;
    this.id = id;
  }

  public static ContextHolderFactory createSession(ListenerModule module, ValueProvider holder) {
    return new ContextHolderFactory(holder, 0);
  }

  public static ContextHolderFactory createContext(ListenerModule module, ValueProvider holder) {
    return new ContextHolderFactory(holder, 1);
  }

  public static ContextHolderFactory createConfigSource(
      ListenerModule module, ValueProvider holder) {
    return new ContextHolderFactory(holder, 2);
  }

  public static Context provideContext(ContextHolder holder) {
    return holder.context;
  }

  public static ConfigSource provideConfigSource(ContextHolder holder) {
    return holder.configSource;
  }

  @Override
  public Object get() {
    // Throws ClassCastException if the provider returns anything other than a ContextHolder.
    ContextHolder value = (ContextHolder) holder.get();
    switch (id) {
      case 0:
        return value.session;
      case 1:
        return provideContext(value);
      default:
        return provideConfigSource(value);
    }
  }
}
