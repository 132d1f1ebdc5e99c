/*
 * Serves app-wide values from an AppModule, with the id picking which: the module's context and
 * SDK info, Android services and system values found through that context, or SDK objects built on
 * it. Apart from ids 0 and 1, every get() repeats its lookup or construction, so sharing one
 * instance needs a caching wrapper such as CachingProvider.
 */
package app.component;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewConfiguration;
import java.net.CookieManager;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

/** The parent's bindings, each the plainest real value its name names, on the app's context. */
public final class AppContextFactory implements ProviderFactory {
  final AppModule module;

  final int id;

  AppContextFactory(AppModule module, int id) {
    this.module = module;
    this.id = id;
  }

  public static Context provideContext(AppModule module) {
    return module.context;
  }

  public static SdkInfo provideSdkInfo(AppModule module) {
    return module.sdkInfo;
  }

  @Override
  public Object get() {
    // Read before the switch for every id, even for ids that never use it.
    Context context = provideContext(module);
    switch (id) {
      case 0:
        return context;
      case 1:
        return provideSdkInfo(module);
      case 2:
        return PreferenceManager.getDefaultSharedPreferences(context);
      case 3:
        return new ConcurrentLinkedQueue();
      case 4:
        return new EventReporter(context);
      case 5:
        return new CoreComponent(context);
      case 6:
        // A listener set over an empty FixedSet, new on each call.
        return new ListenerSet(FixedSet.builder(0).build());
      case 7:
        return new AnalyticsStore(context);
      case 9:
        return context.getSystemService(ConnectivityManager.class);
      case 10:
        return new CookieManager();
      case 11:
        // The JVM's http.agent property, which is null when the runtime has not set it.
        return System.getProperty("http.agent");
      case 12:
        // Each call starts a new single-thread scheduler, so without caching every get() adds a
        // thread.
        return Executors.newSingleThreadScheduledExecutor();
      case 13:
        return ViewConfiguration.get(context);
      case 14:
        return context.getResources().getDisplayMetrics();
      case 15:
        return LayoutInflater.from(context);
      case 16:
        return UUID.randomUUID().toString();
      case 17:
        return new LocationSignal(context);
      case 18:
        return new AppSettings(context);
      case 19:
        return new StorageService(context);
      case 20:
        return new PreferenceStore(context);
      case 21:
        return new NetworkCache(context);
      case 22:
        return new DeviceContext(context);
      case 23:
        // Looks up the display manager first, then asks it for the default display.
        return context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
      case 24:
        return new Renderer(context);
      // Every id without its own case ends here and gets a new Loader on the context.
      default:
        return new Loader(context);
    }
  }
}
