/*
 * Shared overscroll handler whose effect modifier is always the empty ModifierRoot.
 */
package unnamed;

public abstract class NoOpHandlers {
    // Compose's NoOpOverscrollEffect: its effect modifier is the empty Modifier.
    public static final OverscrollHandler overscroll = () -> ModifierRoot.instance;
}
