/*
 * A ProviderFactory that builds either a DeviceSignal or a Renderer from four providers, chosen by
 * id. Each get() calls all four providers and returns a new object, so nothing is cached here.
 */
package app.component;

/**
 * Device signals: of the package (id 23) and of the location (id 0); and renderers: the
 * rendering task (id 1), the adapter renderers (id 2), the recursive (id 16) and first-party
 * (id 15) renderers.
 */
public final class TaskFactory implements ProviderFactory {
  final ValueProvider first;

  final ValueProvider second;

  final ValueProvider third;

  final ValueProvider fourth;

  final int id;

  public TaskFactory(
      ValueProvider first,
      ValueProvider second,
      ValueProvider third,
      ValueProvider fourth,
      int id) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.id = id;
  }

  public static TaskFactory createLocationSignal(
      ValueProvider location,
      ValueProvider adConfig,
      ValueProvider context,
      ValueProvider settings) {
    return new TaskFactory(location, adConfig, context, settings, 0);
  }

  public static TaskFactory createRenderingTask(
      ValueProvider context,
      ValueProvider signalContext,
      ValueProvider clock,
      ValueProvider displayEvents) {
    // The second part is the signal context. AppComponentTest reads it back as the rendering
    // task's parts[1].
    return new TaskFactory(context, signalContext, clock, displayEvents, 1);
  }

  public static TaskFactory createRenderer(
      ValueProvider reporter, ValueProvider executor, ValueProvider adapter, ValueProvider loader) {
    return new TaskFactory(reporter, executor, adapter, loader, 2);
  }

  @Override
  public Object get() {
    // Only ids 23 and 0 build a DeviceSignal. Ids 1 and 2, from createRenderingTask and
    // createRenderer, both fall to default and build a Renderer, with the parts in the order the
    // creator took them.
    switch (id) {
      case 23:
        // The same four parts as id 0, plus a trailing 4.
        return new DeviceSignal(first.get(), second.get(), third.get(), fourth.get(), 4);
      case 0:
        return new DeviceSignal(first.get(), second.get(), third.get(), fourth.get());
      default:
        return new Renderer(first.get(), second.get(), third.get(), fourth.get());
    }
  }
}
