/*
 * Single-method contract that supplies the modifier applying an overscroll effect.
 */
package unnamed;

/**
 * Compose's OverscrollEffect.
 */
public interface OverscrollHandler {
    UiModifier effectModifier();
}
