/*
 * provider() wraps a source once, and lazy() returns that same wrapper typed as a LazyValue.
 */
package app.component;

/** Resolves its delegate once, under a lock, and keeps the value. */
public final class CachingProvider implements ValueProvider, LazyValue {
  private volatile ValueProvider delegate;

  private volatile Object value;

  private CachingProvider(ValueProvider delegate) {
    this.delegate = delegate;
  }

  public static ValueProvider provider(ValueProvider delegate) {
    // Never wraps twice, so the result is always a CachingProvider and the cast in lazy always
    // holds.
    return delegate instanceof CachingProvider ? delegate : new CachingProvider(delegate);
  }

  public static LazyValue lazy(ValueProvider delegate) {
    return (LazyValue) provider(delegate);
  }

  @Override
  public Object get() {
    if (delegate != null) {
      synchronized (this) {
        if (delegate != null) {
          // The second null check under the lock means that threads racing past the first check
          // still call the delegate only once.
          value = delegate.get();
          // Clearing it marks the value as set, even a null one, so get() never runs the delegate
          // again.
          delegate = null;
        }
      }
    }
    return value;
  }
}
