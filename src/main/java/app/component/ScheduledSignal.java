/*
 * Immutable holder of the client info, a scheduler, the config source, the package's
 * ApplicationInfo and the ad config. It runs nothing itself and only keeps these for whatever
 * reads the signal.
 */
package app.component;

import android.content.pm.ApplicationInfo;
import java.util.concurrent.ScheduledExecutorService;

/** A scheduled signal of the client, its config and its package. */
public final class ScheduledSignal implements SignalSource {
  final ClientInfo clientInfo;

  /**
   * Stored as given. This class never shuts the executor down, so its lifecycle stays with whoever
   * created it.
   */
  final ScheduledExecutorService scheduler;

  final ConfigSource configSource;

  final ApplicationInfo applicationInfo;

  final AdConfig adConfig;

  public ScheduledSignal(
      ClientInfo clientInfo,
      ScheduledExecutorService scheduler,
      ConfigSource configSource,
      ApplicationInfo applicationInfo,
      AdConfig adConfig) {
    this.clientInfo = clientInfo;
    this.scheduler = scheduler;
    this.configSource = configSource;
    this.applicationInfo = applicationInfo;
    this.adConfig = adConfig;
  }
}
