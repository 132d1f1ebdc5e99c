/*
 * Wraps a delegate so that its first value is kept. Later get() calls return that value without
 * calling the delegate again.
 */
package app.component;

/** Keeps the first value of its delegate, without a lock. */
public final class OnceProvider implements ValueProvider {
  private ValueProvider delegate;

  private Object value;

  private OnceProvider(ValueProvider delegate) {
    this.delegate = delegate;
  }

  public static ValueProvider provider(ValueProvider delegate) {
    // Rewrapping an OnceProvider would add nothing, so it is returned as is.
    return delegate instanceof OnceProvider ? delegate : new OnceProvider(delegate);
  }

  @Override
  public Object get() {
    // The delegate is dropped after its single call, so even a null first value is kept and
    // returned without a second call.
    if (delegate != null) {
      value = delegate.get();
      delegate = null;
    }
    return value;
  }
}
