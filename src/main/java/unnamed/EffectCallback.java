package unnamed;

/**
 * What the live-effect lists apply their effects to: the editor's EffectContainerView.
 */
public interface EffectCallback {
}
