package app.component;

/** The module of ad results; it carries no state. */
public final class ResultModule {}
