package app.component;

/** The module of signals; it carries no state. */
public final class SignalModule {}
