package app.component;

/** A binding built by a factory. */
public interface ProviderFactory extends ValueProvider {}
