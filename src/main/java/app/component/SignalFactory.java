/*
 * A ProviderFactory whose id chooses among signals, package data and state holders, each built
 * from one input provider or none. The static creators fix the id, and get() builds a new object
 * on every call. Several ids share one product: 0, 3 and 4 all wrap the input in a ValueSignal
 * tagged with the id, and the four state creators all use id 5. For ids 6, 7 and 11, get() reuses
 * the other static helpers.
 */
package app.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import java.util.Set;

/** Signals and the values they are read from, each built from at most one input. */
public final class SignalFactory implements ProviderFactory {
  /**
   * Null for ids 9 and 10, whose cases never read it.
   */
  final ValueProvider input;

  final int id;

  public SignalFactory(ValueProvider input, int id) {
    this.input = input;
    this.id = id;
  }

  public static SignalFactory createConfigSignal(ValueProvider adConfig) {
    return new SignalFactory(adConfig, 0);
  }

  public static SignalFactory createContextInfo(ValueProvider context) {
    return new SignalFactory(context, 1);
  }

  public static SignalFactory createIdentifierSignal(ValueProvider identifier) {
    return new SignalFactory(identifier, 3);
  }

  public static SignalFactory createClockSignal(ValueProvider clock) {
    return new SignalFactory(clock, 4);
  }

  /**
   * createCacheState, createStateStore, createRenderingState and createRtbState all use id 5. Each
   * yields a StateStore around its own input, and nothing else tells them apart.
   */
  public static SignalFactory createCacheState(ValueProvider cache) {
    return new SignalFactory(cache, 5);
  }

  public static SignalFactory createStateStore(ValueProvider storage) {
    return new SignalFactory(storage, 5);
  }

  public static SignalFactory createRenderingState(ValueProvider renderingTask) {
    return new SignalFactory(renderingTask, 5);
  }

  public static SignalFactory createRtbState(ValueProvider stateStore) {
    return new SignalFactory(stateStore, 5);
  }

  public static SignalFactory createPackageManager(ValueProvider context) {
    return new SignalFactory(context, 6);
  }

  public static SignalFactory createRendererSetSignal(ValueProvider rendererNames) {
    return new SignalFactory(rendererNames, 7);
  }

  public static SignalFactory createModuleSignal(ValueProvider signalModule) {
    return new SignalFactory(signalModule, 8);
  }

  public static SignalFactory createTimeSignal() {
    return new SignalFactory(null, 9);
  }

  public static SignalFactory createStaticSignal() {
    return new SignalFactory(null, 10);
  }

  public static SignalFactory createSourceSignal(ValueProvider signalSourceModule) {
    return new SignalFactory(signalSourceModule, 11);
  }

  public static SignalFactory createDisplayInfo(ValueProvider context) {
    return new SignalFactory(context, 12);
  }

  public static ValueSignal createRendererNamesSignal(Set rendererNames) {
    // Kind 1 here and kind 2 in createSourceModuleSignal do not clash with ids 0, 3 and 4, which
    // get() uses as ValueSignal kinds.
    return new ValueSignal(rendererNames, 1);
  }

  public static ValueSignal createSourceModuleSignal(SignalSourceModule module) {
    return new ValueSignal(module, 2);
  }

  public static ApplicationInfo provideApplicationInfo(Context context) {
    return context.getApplicationInfo();
  }

  public static Set copyNames(Set names) {
    // Builds a new FixedSet sized to names.size() from the given names; get() calls it for id 2.
    return FixedSet.builder(names.size()).addAll(names).build();
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
      case 3:
      case 4:
        // The id doubles as the ValueSignal kind, so the config, identifier and clock signals
        // carry kinds 0, 3 and 4.
        return new ValueSignal(input.get(), id);
      case 1:
        // Reads the package name from the context. A null name throws NullPointerException with
        // this message, which AppComponentTest expects.
        return com.bumptech.glide.ComponentSupport.checkNotNull(
            ((Context) input.get()).getPackageName(),
            "Cannot return null from a non-@Nullable @Provides method");
      case 2:
        return copyNames((Set) input.get());
      case 5:
        return new StateStore(input.get());
      case 6:
        return provideApplicationInfo((Context) input.get());
      case 7:
        return createRendererNamesSignal((Set) input.get());
      case 8:
        return new ModuleSignal((SignalModule) input.get());
      case 9:
        // Ids 9 and 10 ignore input and differ only in the BasicSignal kind: 1 for id 9, 0 for id
        // 10.
        return new BasicSignal(ExecutorFactory.provideExecutor(), 1);
      case 10:
        return new BasicSignal(ExecutorFactory.provideExecutor(), 0);
      case 11:
        return createSourceModuleSignal((SignalSourceModule) input.get());
      // Every id not listed, including 12 from createDisplayInfo, lands here and casts the input
      // to Context.
      default:
        return new DeviceContext((Context) input.get());
    }
  }
}
