/*
 * A set binding that, on each get(), walks the providers in insertion order and calls each one. A
 * single provider's value is added as one element; a collection provider's value is spread in
 * element by element. SetProviderBuilder supplies the list and the marker set.
 */
package app.component;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A set binding: each get() gives a new set of each single provider's value and each collection
 * provider's elements, in the order they were added.
 */
public final class SetProvider implements ProviderFactory {
  final List providers;

  final Set collectionProviders;

  SetProvider(List providers, Set collectionProviders) {
    this.providers = providers;
    this.collectionProviders = collectionProviders;
  }

  public static SetProviderBuilder builder(int individualCount, int collectionCount) {
    return new SetProviderBuilder(individualCount, collectionCount);
  }

  @Override
  public Object get() {
    // The size passed is the number of providers, not the number of elements, because a collection
    // provider can contribute zero or many elements.
    FixedSetBuilder elements = FixedSet.builder(providers.size());
    for (Object provider : providers) {
      Object value = ((ValueProvider) provider).get();
      // Membership is by provider object, so a provider marked as a collection is expanded each
      // time it appears in the list. Its value must be a Collection, or the cast throws
      // ClassCastException.
      if (collectionProviders.contains(provider)) {
        elements.addAll((Collection) value);
      } else {
        elements.add(value);
      }
    }
    return elements.build();
  }
}
