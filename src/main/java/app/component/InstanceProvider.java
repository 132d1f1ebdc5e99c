/*
 * Binds an existing object, so get() always returns that same instance.
 */
package app.component;

/** A binding to an instance that exists already. */
public final class InstanceProvider implements ProviderFactory {
  final Object instance;

  private InstanceProvider(Object instance) {
    this.instance = instance;
  }

  public static ProviderFactory of(Object instance) {
    // of rejects null through checkNotNull with this message, while ofNullable keeps a null and
    // get() then returns null.
    return new InstanceProvider(
        com.bumptech.glide.ComponentSupport.checkNotNull(instance, "instance cannot be null"));
  }

  public static ProviderFactory ofNullable(Object instance) {
    return new InstanceProvider(instance);
  }

  @Override
  public Object get() {
    return instance;
  }
}
