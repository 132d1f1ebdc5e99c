/*
 * Builds one event object per get() from one or two providers, with the id picking the kind: an
 * AdListener, an EventReporter, a ListenerSource, a listener set, the app's PackageInfo, an
 * ExecutorSignal or a Loader. The create methods only choose providers and fix an id, and many of
 * them share one; the open, close and monitor listeners, for example, are all AdListeners over
 * their event source. Providers are read only inside get(), so each call builds anew from their
 * current values.
 */
package app.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Event bindings: listeners (id 0), reporters (id 1), sources (id 2), listener sets (id 3), the
 * package info (id 4), the periodic signal (id 5) and the RTB loader (id 25).
 */
public final class EventFactory implements ProviderFactory {
  final ValueProvider first;

  /**
   * Null for ids 0, 3 and 5, which never read it; every other id calls get() on it.
   */
  final ValueProvider second;

  final int id;

  public EventFactory(ValueProvider first, ValueProvider second, int id) {
    this.first = first;
    this.second = second;
    this.id = id;
  }

  /**
   * Shares id 2 with createListenerSource, so both build a ListenerSource from their two
   * providers.
   */
  public static EventFactory createEventSource(ValueProvider core, ValueProvider signalModule) {
    return new EventFactory(core, signalModule, 2);
  }

  public static EventFactory createEventListener(ValueProvider eventSource) {
    return new EventFactory(eventSource, null, 0);
  }

  public static EventFactory createCacheListener(ValueProvider cacheEvents) {
    return new EventFactory(cacheEvents, null, 0);
  }

  public static EventFactory createCacheEvents(ValueProvider cacheState, ValueProvider cache) {
    return new EventFactory(cacheState, cache, 1);
  }

  public static EventFactory createListenerSource(ValueProvider registry, ValueProvider clock) {
    return new EventFactory(registry, clock, 2);
  }

  public static EventFactory createAnalyticsListener(ValueProvider analyticsEvents) {
    return new EventFactory(analyticsEvents, null, 0);
  }

  public static EventFactory createAnalyticsEvents(ValueProvider context, ValueProvider store) {
    return new EventFactory(context, store, 1);
  }

  public static EventFactory createTaskSignals(ValueProvider taskEvents) {
    return new EventFactory(taskEvents, null, 3);
  }

  public static EventFactory createTaskEvents(ValueProvider core, ValueProvider taskMap) {
    return new EventFactory(core, taskMap, 1);
  }

  public static EventFactory createCacheRequestSignals(ValueProvider cacheRequests) {
    return new EventFactory(cacheRequests, null, 0);
  }

  public static EventFactory createClockSignalListener(ValueProvider clockSignal) {
    return new EventFactory(clockSignal, null, 0);
  }

  public static EventFactory createCacheCoordinatorListener(ValueProvider cacheEvents) {
    return new EventFactory(cacheEvents, null, 0);
  }

  public static EventFactory createPackageInfo(ValueProvider context, ValueProvider appInfo) {
    return new EventFactory(context, appInfo, 4);
  }

  public static EventFactory createInstallReporter(ValueProvider reporter, ValueProvider context) {
    return new EventFactory(reporter, context, 1);
  }

  public static EventFactory createPeriodicSignal(ValueProvider periodicTask) {
    return new EventFactory(periodicTask, null, 5);
  }

  public static EventFactory createDisplayEvents(ValueProvider displayInfo, ValueProvider display) {
    return new EventFactory(displayInfo, display, 1);
  }

  public static EventFactory createRenderingCoordinatorListener(ValueProvider renderingState) {
    return new EventFactory(renderingState, null, 0);
  }

  public static EventFactory createMonitorListener(ValueProvider eventSource) {
    return new EventFactory(eventSource, null, 0);
  }

  public static EventFactory createOpenListener(ValueProvider eventSource) {
    return new EventFactory(eventSource, null, 0);
  }

  public static EventFactory createCloseListener(ValueProvider eventSource) {
    return new EventFactory(eventSource, null, 0);
  }

  public static EventFactory createCacheCloseListener(ValueProvider cacheEvents) {
    return new EventFactory(cacheEvents, null, 0);
  }

  public static EventFactory createVideoListener(ValueProvider renderingState) {
    return new EventFactory(renderingState, null, 0);
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new AdListener(first.get());
      case 1:
        // Both providers are read in order, first then second, and passed on as the reporter's
        // parts.
        return new EventReporter(first.get(), second.get());
      case 2:
        return new ListenerSource(first.get(), second.get());
      case 3:
        // Only the first provider is read, and its value is handed to
        // ListenerModuleFactory.provideListeners.
        return ListenerModuleFactory.provideListeners(first.get());
      case 4:
        // The package name is read from the ApplicationInfo before the context is touched, so a
        // second provider of the wrong type fails first.
        String packageName = ((ApplicationInfo) second.get()).packageName;
        try {
          // Flags of 0 ask the package manager for the basic PackageInfo, with no optional
          // sections.
          return ((Context) first.get()).getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
          // A missing package becomes an unchecked IllegalStateException, so callers of get() need
          // not handle the checked exception.
          throw new IllegalStateException(e);
        }
      case 5:
        // The shared ExecutorFactory executor becomes the second part, and the kind is fixed at 0.
        return new ExecutorSignal(first.get(), ExecutorFactory.provideExecutor(), 0);
      default:
        // Every id above 5, such as 25, builds a Loader from both providers.
        return new Loader(first.get(), second.get());
    }
  }
}
