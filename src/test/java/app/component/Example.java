/*
 * Builds the parent component and all modules on the Robolectric application context, then creates
 * two ad loaders from one AppComponent. It prints the package name, the renderer names, the signal
 * source count, and whether the two loaders share the reporter and the dispatcher. Following
 * AppComponentTest, the count is 31, the names end with "native", the reporter is shared and the
 * dispatcher is not.
 */
package app.component;

import android.content.Context;
import android.os.Bundle;
import java.util.Arrays;
import java.util.LinkedHashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's example: it builds the parent and the modules on Robolectric's application context,
 * assembles two ad loaders and prints what they hold.
 */
@RunWith(RobolectricTestRunner.class)
public final class Example {
  @Test
  public void run() {
    Context context = RuntimeEnvironment.getApplication();
    ParentComponent parent =
        new ParentComponent(
            new AppModule(context, new SdkInfo("1.0")), new ClientModule(new ClientInfo("Demo")));
    // Extras reach AdConfigModule; with a null ad context, application info falls back to the app
    // context's.
    Bundle extras = new Bundle();
    extras.putString("placement", "home");
    AppComponent component =
        new AppComponent(
            parent,
            new RendererModule(
                new LinkedHashSet(Arrays.asList("RecursiveRendererNative", "FirstPartyRenderer")),
                "renderer options"),
            new EventModule(),
            new ListenerModule(context),
            new EventModule(),
            new ListenerModule(context),
            new NativeModule("app listener", "native options"),
            new AdConfigModule(null, new AdConfig("example-ad-unit"), extras, new Bundle()),
            new ListenerModule(context),
            new ResultModule(),
            new SignalModule(),
            new SignalSourceModule());
    // Two loaders from the same component, so the identity checks below compare a shared binding
    // against a per-loader one.
    AdLoader first = component.createAdLoader();
    AdLoader second = component.createAdLoader();
    System.out.println("package name: " + first.signalContext.packageName);
    System.out.println("renderer names: " + component.getNativeRendererNames());
    System.out.println("signal sources: " + first.signalContext.aggregator.sources.size());
    System.out.println("shared event reporter: " + (first.reporter == second.reporter));
    System.out.println("shared dispatcher: " + (first.dispatcher == second.dispatcher));
  }
}
