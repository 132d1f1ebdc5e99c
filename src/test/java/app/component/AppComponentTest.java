/*
 * Robolectric tests that build AppComponent from the full module list and check what it wires.
 * They cover which parts each loader gets fresh and which it shares, the 31 signal sources, the
 * renderer names, and where the context, settings and application info come from. They also check
 * that a null package name aborts. Every test goes through component(), which varies only the
 * holder context, the ad context and whether the two signal modules are passed.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What AppComponent builds, wired as a host app wires it. */
@RunWith(RobolectricTestRunner.class)
public final class AppComponentTest {
  /**
   * The real application context under Robolectric, used for the app module and the other listener
   * modules.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * A field, so a test can check that getConfigSource() keeps this exact Bundle.
   */
  private final Bundle settings = new Bundle();

  /**
   * holderContext goes to the ninth module, which getContext() returns. adContext goes to
   * AdConfigModule; when it is null, getApplicationInfo() falls back to the app context's. With
   * modules false, SignalModule and SignalSourceModule are passed as null. The LinkedHashSet keeps
   * the two renderer names in order.
   */
  private AppComponent component(Context holderContext, Context adContext, boolean modules) {
    return new AppComponent(
        new ParentComponent(
            new AppModule(context, new SdkInfo("1.0")), new ClientModule(new ClientInfo("Test"))),
        new RendererModule(
            new LinkedHashSet(Arrays.asList("RecursiveRendererNative", "FirstPartyRenderer")),
            "options"),
        new EventModule(),
        new ListenerModule(context),
        new EventModule(),
        new ListenerModule(context),
        new NativeModule("listener", "native options"),
        new AdConfigModule(adContext, new AdConfig("unit"), new Bundle(), settings),
        new ListenerModule(holderContext),
        new ResultModule(),
        modules ? new SignalModule() : null,
        modules ? new SignalSourceModule() : null);
  }

  /**
   * Turns each source into its simple class name plus the value of a field named kind, in
   * iteration order. A class with no such field gets a null suffix, for example "StateStorenull".
   * Because lists are compared, both the classes and their order must match.
   */
  private static List describe(Set sources) throws Exception {
    List described = new ArrayList();
    for (Object source : sources) {
      Object kind = null;
      for (Field field : source.getClass().getDeclaredFields()) {
        if (field.getName().equals("kind")) {
          kind = field.get(source);
        }
      }
      described.add(source.getClass().getSimpleName() + kind);
    }
    return described;
  }

  @Test
  public void constructsWithNullSignalModules() {
    // With both modules null, the module binding yields null, yet the aggregator still holds 31
    // sources. The source count does not depend on those modules.
    AppComponent component = component(context, null, false);
    assertEquals(null, component.signalModuleInstance.get());
    assertEquals(31, component.createAdLoader().signalContext.aggregator.sources.size());
  }

  @Test
  public void eachLoaderIsNewAndSharesTheCachedParts() {
    AppComponent component = component(context, null, true);
    AdLoader first = component.createAdLoader();
    AdLoader second = component.createAdLoader();
    // Loaders and their dispatchers are new each time, while the reporter, view binder, event
    // coordinator, rendering service, registry and event monitor are the same instance. A change
    // in how a binding is scoped would break these assertions.
    assertNotSame(first, second);
    assertNotSame(first.dispatcher, second.dispatcher);
    assertSame(first.reporter, second.reporter);
    assertSame(first.assembler.viewBinder, second.assembler.viewBinder);
    assertSame(first.assembler.eventCoordinator, second.assembler.eventCoordinator);
    assertSame(first.assembler.renderingService, second.assembler.renderingService);
    assertSame(first.assembler.rendererRegistry, second.assembler.rendererRegistry);
    assertSame(first.eventMonitor, second.eventMonitor);
    // The dispatcher's listener set holds 6 listeners.
    assertEquals(6, first.dispatcher.listenerSet.listeners.size());
    assertEquals(context.getPackageName(), first.signalContext.packageName);
    assertEquals(context.getPackageName(), first.signalContext.packageInfo.packageName);
  }

  @Test
  public void signalSourcesMatchThoseTheFactoriesBuild() throws Exception {
    AppComponent component = component(context, null, true);
    Set assembled = component.createAdLoader().signalContext.aggregator.sources;
    EventCoordinator coordinator = (EventCoordinator) component.eventCoordinatorProvider.get();
    List coordinated = new ArrayList(coordinator.listeners);
    // The rendering listener is the coordinator's last listener; its source is a StateStore
    // wrapping the rendering task Renderer, whose parts[1] is that task's SignalContext.
    AdListener rendering = (AdListener) coordinated.get(coordinated.size() - 1);
    Renderer renderingTask = (Renderer) ((StateStore) rendering.source).source;
    Set built = ((SignalContext) renderingTask.parts[1]).aggregator.sources;
    assertEquals(31, assembled.size());
    // The signal sources reached through the loader and through the rendering task match in class,
    // kind and order.
    assertEquals(describe(assembled), describe(built));
    // Element 17 is the very object the parent's location signal provider returns, so that signal
    // is shared rather than rebuilt for each signal context.
    assertSame(component.parentComponent.locationSignalProvider.get(), new ArrayList(built).get(17));
  }

  @Test
  public void rendererNamesEndWithNative() {
    // The module's two names keep their insertion order, and "native" is appended last.
    assertEquals(
        Arrays.asList("RecursiveRendererNative", "FirstPartyRenderer", "native"),
        new ArrayList(component(context, null, true).getNativeRendererNames()));
  }

  @Test
  public void contextComesFromTheHolderAndApplicationInfoFromTheAdContext() {
    ApplicationInfo adInfo = new ApplicationInfo();
    // Overrides only getApplicationInfo, so the test can tell which context the component asked.
    Context adContext =
        new ContextWrapper(context) {
          @Override
          public ApplicationInfo getApplicationInfo() {
            return adInfo;
          }
        };
    Context holderContext = new ContextWrapper(context);
    AppComponent component = component(holderContext, adContext, true);
    assertSame(holderContext, component.getContext());
    assertSame(settings, component.getConfigSource().settings);
    assertSame(adInfo, component.getApplicationInfo());
    // With no ad context, the application info is the app context's own.
    assertSame(
        context.getApplicationInfo(), component(holderContext, null, true).getApplicationInfo());
  }

  @Test
  public void exposedBindingsYieldTheirValues() throws Exception {
    AppComponent component = component(context, null, true);
    // getFields() returns only public fields, so this checks every public ValueProvider binding on
    // AppComponent for a non-null value.
    for (Field field : AppComponent.class.getFields()) {
      if (ValueProvider.class.isAssignableFrom(field.getType())) {
        assertNotNull(field.getName(), ((ValueProvider) field.get(component)).get());
      }
    }
    RendererRegistry registry = (RendererRegistry) component.rendererRegistryProvider.get();
    Set names = new HashSet();
    for (Map renderers :
        new Map[] {
          registry.recursiveRenderers, registry.adapterRenderers, registry.firstPartyRenderers
        }) {
      names.addAll(renderers.keySet());
    }
    // The three registry maps together are keyed by four names, two of which are not among the
    // module's names, so the keys also come from other bindings.
    assertEquals(
        new HashSet(
            Arrays.asList(
                "RecursiveRendererNative",
                "ThirdPartyRenderer",
                "RtbRendererNative",
                "FirstPartyRenderer")),
        names);
    assertEquals(1, ((EventMonitor) component.eventMonitorProvider.get()).listeners.size());
    // The event monitor holds 1 listener and the native monitor 2.
    assertEquals(2, ((EventMonitor) component.nativeMonitorProvider.get()).listeners.size());
  }

  @Test
  public void nullPackageNameStopsTheSignalContext() {
    // Used as the holder context while every other module keeps the real context, so the failure
    // shows the package name is read from the holder context.
    Context nameless =
        new ContextWrapper(context) {
          @Override
          public String getPackageName() {
            return null;
          }
        };
    NullPointerException thrown =
        assertThrows(
            NullPointerException.class,
            () -> component(nameless, null, true).eventCoordinatorProvider.get());
    // The message is the one SignalFactory id 1 passes to checkNotNull.
    assertEquals("Cannot return null from a non-@Nullable @Provides method", thrown.getMessage());
  }
}
