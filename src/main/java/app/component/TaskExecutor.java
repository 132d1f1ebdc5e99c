package app.component;

/** The handle of an executor that signals and tasks keep. */
public final class TaskExecutor {}
