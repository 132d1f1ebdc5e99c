package app.component;

/** The module of ad event listeners; it carries no state. */
public final class EventModule {}
