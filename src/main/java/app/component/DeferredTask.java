/*
 * Holds the executor, context source, HTTP client handle, kind and tag of one deferred job, all
 * final and set once by the constructor.
 */
package app.component;

/** Work deferred to an executor, with its context source and a lazy HTTP client. */
public final class DeferredTask {
  final TaskExecutor executor;

  final AppContextSource contextSource;

  final LazyValue httpClient;

  final int kind;

  final Object tag;

  public DeferredTask(
      TaskExecutor executor,
      AppContextSource contextSource,
      LazyValue httpClient,
      int kind,
      Object tag) {
    this.executor = executor;
    this.contextSource = contextSource;
    this.httpClient = httpClient;
    this.kind = kind;
    this.tag = tag;
  }
}
