/*
 * Builds the event reporter (id 0) or one of four ContextSignals (ids 1 to 4) from up to three
 * bindings. Each get() first obtains a TaskExecutor from ExecutorFactory, even for id 0, which
 * does not use it. For ids 2 to 4 that executor fills the ContextSignal slot that no binding
 * covers. The third binding is set only by createRendererSignal.
 */
package app.component;

/** The event reporter (id 0) and the context signals built on reported parts (ids 1 to 4). */
public final class ReporterFactory implements ProviderFactory {
  final ValueProvider first;

  final ValueProvider second;

  final ValueProvider third;

  final int id;

  ReporterFactory(ValueProvider first, ValueProvider second, ValueProvider third, int id) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.id = id;
  }

  public static ReporterFactory createEventReporter(
      ValueProvider scheduler, ValueProvider listenerSet) {
    // The scheduler and listener set fill the first two slots; the third stays null, and id 0
    // never reads it.
    return new ReporterFactory(scheduler, listenerSet, null, 0);
  }

  public static ReporterFactory createRendererSignal(
      ValueProvider taskExecutor, ValueProvider context, ValueProvider rendererNames) {
    return new ReporterFactory(taskExecutor, context, rendererNames, 1);
  }

  public static ReporterFactory createSdkSignal(ValueProvider context, ValueProvider sdkInfo) {
    return new ReporterFactory(context, sdkInfo, null, 2);
  }

  public static ReporterFactory createAnalyticsSignal(
      ValueProvider analyticsStore, ValueProvider context) {
    return new ReporterFactory(analyticsStore, context, null, 3);
  }

  public static ReporterFactory createSchedulerSignal(
      ValueProvider context, ValueProvider scheduler) {
    return new ReporterFactory(context, scheduler, null, 4);
  }

  @Override
  public Object get() {
    // This runs on every get(), before the branch is chosen.
    TaskExecutor executor = ExecutorFactory.provideExecutor();
    switch (id) {
      case 0:
        return new EventReporter(first.get(), second.get());
      case 1:
        // The last argument differs per branch (4, 6, 5, 0) and is passed as given. The executor's
        // slot moves: first for id 2, second for id 3, third for the default.
        return new ContextSignal(first.get(), second.get(), third.get(), 4);
      case 2:
        return new ContextSignal(executor, first.get(), second.get(), 6);
      case 3:
        return new ContextSignal(first.get(), executor, second.get(), 5);
      // Any id other than 0 to 3 lands here, with the executor last.
      default:
        return new ContextSignal(first.get(), second.get(), executor, 0);
    }
  }
}
