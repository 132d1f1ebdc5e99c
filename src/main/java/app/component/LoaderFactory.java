/*
 * Builds one of three objects from up to ten bindings, chosen by id: a SignalContext (id 0), a
 * RenderingService (id 1), or a Loader of all ten values for any other id. The two static creators
 * fill the first nine bindings and leave the tenth null. For that reason the tenth is read only in
 * the default branch. Most bindings are resolved on each get(), so every call builds a new object.
 */
package app.component;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** The signal context (id 0), the rendering service (id 1) and the first-party loader (id 2). */
public final class LoaderFactory implements ProviderFactory {
  final ValueProvider first;

  final ValueProvider second;

  final ValueProvider third;

  final ValueProvider fourth;

  final ValueProvider fifth;

  final ValueProvider sixth;

  final ValueProvider seventh;

  final ValueProvider eighth;

  final ValueProvider ninth;

  final ValueProvider tenth;

  /**
   * Selects the branch in get(); only 0 and 1 come from the static creators here.
   */
  final int id;

  public LoaderFactory(
      ValueProvider first,
      ValueProvider second,
      ValueProvider third,
      ValueProvider fourth,
      ValueProvider fifth,
      ValueProvider sixth,
      ValueProvider seventh,
      ValueProvider eighth,
      ValueProvider ninth,
      ValueProvider tenth,
      int id) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
    this.ninth = ninth;
    this.tenth = tenth;
    this.id = id;
  }

  public static LoaderFactory createSignalContext(
      ValueProvider reporter,
      ValueProvider sdkInfo,
      ValueProvider applicationInfo,
      ValueProvider packageName,
      ValueProvider packageInfo,
      ValueProvider installReporter,
      ValueProvider configSource,
      ValueProvider identifier,
      ValueProvider aggregator) {
    // The arguments must stay in this order, because get() casts each position to the type its
    // branch expects. For example, the third must give an ApplicationInfo and the fifth a
    // PackageInfo.
    return new LoaderFactory(
        reporter,
        sdkInfo,
        applicationInfo,
        packageName,
        packageInfo,
        installReporter,
        configSource,
        identifier,
        aggregator,
        null,
        0);
  }

  public static LoaderFactory createRenderingService(
      ValueProvider loaderConfig,
      ValueProvider viewBinder,
      ValueProvider sdkInfo,
      ValueProvider requestKey,
      ValueProvider sessionId,
      ValueProvider context,
      ValueProvider adConfig,
      ValueProvider requestQueue,
      ValueProvider logger) {
    // All nine values go to RenderingService uncast, in the order given here.
    return new LoaderFactory(
        loaderConfig,
        viewBinder,
        sdkInfo,
        requestKey,
        sessionId,
        context,
        adConfig,
        requestQueue,
        logger,
        null,
        1);
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        // The constructor order differs from field order: an ExperimentRegistry snapshot, taken
        // anew on each get(), sits fifth. It pushes packageInfo to sixth. The sixth binding is
        // passed unresolved through CachingProvider.lazy rather than called here.
        return new SignalContext(
            (EventReporter) first.get(),
            (SdkInfo) second.get(),
            (ApplicationInfo) third.get(),
            (String) fourth.get(),
            ExperimentRegistry.snapshot(),
            (PackageInfo) fifth.get(),
            CachingProvider.lazy(sixth),
            (ConfigSource) seventh.get(),
            (String) eighth.get(),
            (SignalAggregator) ninth.get());
      case 1:
        return new RenderingService(
            first.get(),
            second.get(),
            third.get(),
            fourth.get(),
            fifth.get(),
            sixth.get(),
            seventh.get(),
            eighth.get(),
            ninth.get());
      // All ten bindings are called here, so a factory that reaches this branch needs a non-null
      // tenth.
      default:
        return new Loader(
            first.get(),
            second.get(),
            third.get(),
            fourth.get(),
            fifth.get(),
            sixth.get(),
            seventh.get(),
            eighth.get(),
            ninth.get(),
            tenth.get());
    }
  }
}
