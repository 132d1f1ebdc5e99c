/*
 * Every call, static or through get(), returns the same TaskExecutor, created when the class
 * loads.
 */
package app.component;

/** Provides the one shared executor. */
public final class ExecutorFactory implements ProviderFactory {
  static final TaskExecutor executor = new TaskExecutor();

  public static TaskExecutor provideExecutor() {
    return executor;
  }

  @Override
  public Object get() {
    return provideExecutor();
  }
}
