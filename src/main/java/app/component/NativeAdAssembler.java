/*
 * Gathers the parts needed to assemble a native ad. These are the event reporter, the view binder,
 * the event coordinator, the rendering service and renderer registry, a task executor, and a
 * scheduled executor for delayed or repeated work. It stores references only and does no work at
 * construction.
 */
package app.component;

import java.util.concurrent.ScheduledExecutorService;

/** Assembles native ads from their reporter, views, events and renderers. */
public final class NativeAdAssembler {
  final EventReporter reporter;

  final ViewBinder viewBinder;

  final EventCoordinator eventCoordinator;

  final RenderingService renderingService;

  final RendererRegistry rendererRegistry;

  final TaskExecutor executor;

  final ScheduledExecutorService scheduler;

  public NativeAdAssembler(
      EventReporter reporter,
      ViewBinder viewBinder,
      EventCoordinator eventCoordinator,
      RenderingService renderingService,
      RendererRegistry rendererRegistry,
      TaskExecutor executor,
      ScheduledExecutorService scheduler) {
    this.reporter = reporter;
    this.viewBinder = viewBinder;
    this.eventCoordinator = eventCoordinator;
    this.renderingService = renderingService;
    this.rendererRegistry = rendererRegistry;
    this.executor = executor;
    this.scheduler = scheduler;
  }
}
