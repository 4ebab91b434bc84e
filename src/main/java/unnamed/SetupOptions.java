package unnamed;

/** An argument of SetupScreen.render. */
public interface SetupOptions {
}
