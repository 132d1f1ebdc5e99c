package app.component;

/** The module of signal sources; it carries no state. */
public final class SignalSourceModule {}
