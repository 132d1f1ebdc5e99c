/*
 * Static defaults: one ExecutorFactory and one BaseSignalProvider, each a single instance shared
 * by every reader of the field, and a provider that builds a new Renderer on each get().
 */
package defaults;

import app.component.BaseSignalProvider;
import app.component.ExecutorFactory;
import app.component.Renderer;
import app.component.ValueProvider;

/** The default providers: the shared executor, the renderer task and the base format. */
public final class DefaultProviders {
  public static final ExecutorFactory executorFactory = new ExecutorFactory();

  public static final ValueProvider rendererTask = () -> new Renderer();

  public static final BaseSignalProvider baseSignal = new BaseSignalProvider();

  private DefaultProviders() {}
}
