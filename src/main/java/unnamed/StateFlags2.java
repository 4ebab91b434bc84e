package unnamed;

/**
 * Holds three flags; active means enabled plus either scrolled or dragged.
 */
public final class StateFlags2 {
    public boolean enabled;
    public boolean dragged;
    public boolean scrolled;

    public final boolean isActive() {
        return (scrolled || dragged) && enabled;
    }
}
