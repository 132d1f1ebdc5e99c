/*
 * Turns the value of a set binding into a ListenerSet, resolving the set each time get() is
 * called.
 */
package app.component;

/** Builds a ListenerSet of the listeners a set binding gives. */
public final class ListenerSetFactory implements ProviderFactory {
  final SetProvider set;

  private ListenerSetFactory(SetProvider set) {
    this.set = set;
  }

  public static ListenerSetFactory create(SetProvider set) {
    return new ListenerSetFactory(set);
  }

  @Override
  public Object get() {
    // The set binding must give a FixedSet, or the cast fails with a ClassCastException.
    return new ListenerSet((FixedSet) set.get());
  }
}
