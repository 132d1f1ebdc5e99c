/*
 * A ProviderFactory that builds one of three things, chosen by id: the network state, a signal
 * source made from one or two providers plus an executor handle, or the aggregator over a set of
 * sources. Every get() first fetches an executor from ExecutorFactory, then switches on id and
 * calls the input providers, so each call returns a new object. The three static RuntimeSignal
 * helpers fix the argument order per kind, and get() reuses them for ids 3, 5 and 11.
 */
package app.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/**
 * The network state (id 0), the signal sources built from one or two inputs, and their aggregator
 * (id 12).
 */
public final class SignalSourceFactory implements ProviderFactory {
  final ValueProvider first;

  /**
   * Only ids 0, 4 and 5 take a second provider. The single-input creators leave it null, and their
   * cases never read it.
   */
  final ValueProvider second;

  final int id;

  /**
   * Package-private, so code outside the package gets instances only from the static creators.
   */
  SignalSourceFactory(ValueProvider first, ValueProvider second, int id) {
    this.first = first;
    this.second = second;
    this.id = id;
  }

  public static SignalSourceFactory createNetworkState(
      ValueProvider context, ValueProvider session) {
    return new SignalSourceFactory(context, session, 0);
  }

  public static SignalSourceFactory createContextSignal(ValueProvider context) {
    return new SignalSourceFactory(context, null, 1);
  }

  public static SignalSourceFactory createExtrasSignal(ValueProvider extras) {
    return new SignalSourceFactory(extras, null, 2);
  }

  public static SignalSourceFactory createDisplaySignal(ValueProvider context) {
    return new SignalSourceFactory(context, null, 3);
  }

  public static SignalSourceFactory createPackageManagerSignal(
      ValueProvider applicationInfo, ValueProvider packageInfo) {
    return new SignalSourceFactory(applicationInfo, packageInfo, 4);
  }

  public static SignalSourceFactory createVersionSignal(
      ValueProvider appContext, ValueProvider settings) {
    return new SignalSourceFactory(appContext, settings, 5);
  }

  public static SignalSourceFactory createAdConfigSignal(ValueProvider adConfig) {
    return new SignalSourceFactory(adConfig, null, 6);
  }

  public static SignalSourceFactory createDeviceSignal(ValueProvider context) {
    return new SignalSourceFactory(context, null, 7);
  }

  public static SignalSourceFactory createSystemSignal(ValueProvider context) {
    return new SignalSourceFactory(context, null, 8);
  }

  public static SignalSourceFactory createPreferenceSignal(ValueProvider preferenceStore) {
    return new SignalSourceFactory(preferenceStore, null, 9);
  }

  public static SignalSourceFactory createAppSettingsSignal(ValueProvider appSettings) {
    return new SignalSourceFactory(appSettings, null, 10);
  }

  public static SignalSourceFactory createMemorySignal(ValueProvider context) {
    return new SignalSourceFactory(context, null, 11);
  }

  public static SignalSourceFactory createSignalSources(ValueProvider sources) {
    return new SignalSourceFactory(sources, null, 12);
  }

  /**
   * Kind 1 puts the context first, while createExecutorContextSignal's kind 3 puts the executor
   * first. A reader must know the kind to tell which part is which.
   */
  public static RuntimeSignal createContextRuntimeSignal(Context context, TaskExecutor executor) {
    return new RuntimeSignal(context, executor, 1);
  }

  public static RuntimeSignal createExecutorContextSignal(TaskExecutor executor, Context context) {
    return new RuntimeSignal(executor, context, 3);
  }

  public static RuntimeSignal createSettingsSignal(Context appContext, Bundle settings) {
    return new RuntimeSignal(appContext, settings, 5);
  }

  @Override
  public Object get() {
    // Fetched before the switch, so it is requested for every id, including 0, 4 and 5, whose
    // results do not use it.
    TaskExecutor executor = ExecutorFactory.provideExecutor();
    switch (id) {
      case 0:
        return new NetworkState(first.get(), second.get());
      case 1:
        // Id 1 (createContextSignal) gives kind 2, while id 3 (createDisplaySignal) gives kind 1.
        // Both put the context first.
        return new RuntimeSignal(first.get(), executor, 2);
      case 2:
        // ExecutorSignal kinds by id: 4 here for id 2, 1 for id 6, 3 for id 9, and the
        // two-argument constructor with no kind for id 10.
        return new ExecutorSignal(executor, first.get(), 4);
      case 3:
        return createContextRuntimeSignal((Context) first.get(), executor);
      case 4:
        // The casts throw ClassCastException unless the two providers yield ApplicationInfo and
        // PackageInfo.
        return new PackageSignal((ApplicationInfo) first.get(), (PackageInfo) second.get());
      case 5:
        return createSettingsSignal((Context) first.get(), (Bundle) second.get());
      case 6:
        return new ExecutorSignal(executor, first.get(), 1);
      case 7:
        // Ids 7 and 8 both put the executor first and differ only in kind: 0 for id 7, 4 for id 8.
        return new RuntimeSignal(executor, first.get(), 0);
      case 8:
        return new RuntimeSignal(executor, first.get(), 4);
      case 9:
        return new ExecutorSignal(executor, first.get(), 3);
      case 10:
        return new ExecutorSignal(executor, first.get());
      case 11:
        return createExecutorContextSignal(executor, (Context) first.get());
      default:
        // Covers id 12 and any unlisted id; the input must yield a FixedSet, or the cast fails.
        return new SignalAggregator(executor, (FixedSet) first.get());
    }
  }
}
