package unnamed;

/** The configuration a ModeProvider is built with; it reads none of it. */
public final class ProviderConfig {
}
