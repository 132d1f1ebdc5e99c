/*
 * Checks the provider runtime behind the component's bindings. Each test builds a provider or set
 * directly, resolves it, and asserts how many times the underlying source ran, what order results
 * come in, and which changes are refused. The shared `calls` counter is how the tests see whether
 * a source was resolved, and how often.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.ComponentSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** The rules the component's bindings rest on. */
public final class ProviderRuntimeTest {
  /**
   * JUnit 4 makes a new test instance for each test method, so this counter starts at zero in
   * every test.
   */
  private int calls;

  private final ValueProvider counting = () -> ++calls;

  @Test
  public void cachingProviderResolvesOnceAndWrapsOnce() {
    ValueProvider cached = CachingProvider.provider(counting);
    assertEquals(1, cached.get());
    assertEquals(1, cached.get());
    // Wrapping a provider that already caches hands back that same instance rather than adding a
    // second caching layer.
    assertSame(cached, CachingProvider.provider(cached));
    assertSame(cached, CachingProvider.lazy(cached));
    // Two `get` calls plus two rewraps still ran the source only once.
    assertEquals(1, calls);
  }

  @Test
  public void onceProviderResolvesOnceAndWrapsOnce() {
    ValueProvider once = OnceProvider.provider(counting);
    assertEquals(1, once.get());
    assertEquals(1, once.get());
    assertSame(once, OnceProvider.provider(once));
  }

  @Test
  public void instanceProviderRefusesNullUnlessNullable() {
    assertThrows(NullPointerException.class, () -> InstanceProvider.of(null));
    assertEquals(null, InstanceProvider.ofNullable(null).get());
  }

  @Test
  public void setProviderKeepsAddOrderAndFlattensCollections() {
    SetProviderBuilder builder = SetProvider.builder(2, 1);
    builder.addProvider(() -> "a");
    builder.addCollectionProvider(() -> Arrays.asList("b", "c"));
    builder.addProvider(() -> "d");
    // Results keep the order they were added in, and the collection's elements sit inline where
    // that collection was added.
    assertEquals(Arrays.asList("a", "b", "c", "d"), new ArrayList((FixedSet) builder.build().get()));
  }

  @Test
  public void mapProviderHandsBackProvidersUnresolved() {
    Map map = new LinkedHashMap();
    map.put("key", counting);
    Map provided = (Map) new MapProvider(map).get();
    assertSame(counting, provided.get("key"));
    // Still zero, because the map holds providers and building or reading it never calls them.
    assertEquals(0, calls);
    assertThrows(UnsupportedOperationException.class, () -> provided.put("other", counting));
  }

  @Test
  public void fixedSetDropsDuplicatesAndRefusesChange() {
    FixedSet set = FixedSet.of("a", "b", "a", "c", "b", "d", "e", "a");
    // A repeated element keeps the position where it first appeared.
    assertEquals(Arrays.asList("a", "b", "c", "d", "e"), new ArrayList(set));
    assertThrows(UnsupportedOperationException.class, () -> set.add("f"));
    assertThrows(UnsupportedOperationException.class, () -> set.iterator().remove());
  }

  @Test
  public void nullCheckThrowsItsMessageAndSizingLeavesRoom() {
    NullPointerException thrown =
        assertThrows(
            NullPointerException.class, () -> ComponentSupport.checkNotNull(null, "message"));
    assertEquals("message", thrown.getMessage());
    assertEquals("value", ComponentSupport.checkNotNull("value", "message"));
    // The expected capacity is always above the entry count: 2 entries give 3, and 10 entries give
    // 14.
    assertEquals(3, ComponentSupport.mapCapacity(2));
    assertEquals(14, ComponentSupport.mapCapacity(10));
  }
}
