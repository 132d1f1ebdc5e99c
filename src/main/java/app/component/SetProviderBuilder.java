/*
 * Accumulates providers in an ordered list, plus a set marking which of them contribute
 * collections. build() hands both to SetProvider.
 */
package app.component;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Collects the providers of a set binding in the order they are added. */
public final class SetProviderBuilder {
  final List providers;

  final Set collectionProviders;

  SetProviderBuilder(int individualCount, int collectionCount) {
    // The counts only size the collections up front. Adding more providers than declared still
    // works, because ArrayList grows.
    this.providers = new ArrayList(individualCount + collectionCount);
    // mapCapacity sizes the set so collectionCount entries fit without a resize. For example, 2
    // gives capacity 3 and 6 gives 9.
    this.collectionProviders =
        new HashSet(com.bumptech.glide.ComponentSupport.mapCapacity(collectionCount));
  }

  public SetProviderBuilder addProvider(ValueProvider provider) {
    providers.add(provider);
    return this;
  }

  public SetProviderBuilder addCollectionProvider(ValueProvider provider) {
    providers.add(provider);
    collectionProviders.add(provider);
    return this;
  }

  public SetProvider build() {
    // Passes the same list and set, not copies, so providers added after build() also show up in
    // the SetProvider already built.
    return new SetProvider(providers, collectionProviders);
  }
}
