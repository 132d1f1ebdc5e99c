/*
 * Immutable bundle of the reporter, SDK info, package data, experiments, install reporter, config
 * source, identifier and signal aggregator, passed whole to the parts that read signals. It only
 * stores what the constructor receives. The tests reach the signal sources through aggregator.
 */
package app.component;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.List;

/** Everything the signals of an ad request are read in. */
public final class SignalContext {
  final EventReporter reporter;

  final SdkInfo sdkInfo;

  final ApplicationInfo applicationInfo;

  /**
   * packageName and packageInfo.packageName are separate fields. AppComponentTest checks that both
   * equal the context's package name.
   */
  final String packageName;

  final List experiments;

  final PackageInfo packageInfo;

  final LazyValue installReporter;

  final ConfigSource configSource;

  final String identifier;

  /**
   * The path to the set of signal sources, which AppComponentTest compares against the rendering
   * task's own signal context.
   */
  final SignalAggregator aggregator;

  public SignalContext(
      EventReporter reporter,
      SdkInfo sdkInfo,
      ApplicationInfo applicationInfo,
      String packageName,
      List experiments,
      PackageInfo packageInfo,
      LazyValue installReporter,
      ConfigSource configSource,
      String identifier,
      SignalAggregator aggregator) {
    this.reporter = reporter;
    this.sdkInfo = sdkInfo;
    this.applicationInfo = applicationInfo;
    this.packageName = packageName;
    this.experiments = experiments;
    this.packageInfo = packageInfo;
    this.installReporter = installReporter;
    this.configSource = configSource;
    this.identifier = identifier;
    this.aggregator = aggregator;
  }
}
