/*
 * Bridges EmojiCompat initialisation into composed state.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Compose's emoji load status callback: the state turns true once EmojiCompat is loaded; on a
 * failure the owner's status becomes a fixed false.
 */
public final class LoadStateCallback extends EmojiCompat.InitCallback {
    public final MutableValueState state;
    public final MultiRoleWrapper owner;

    public LoadStateCallback(MutableValueState state, MultiRoleWrapper owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        // Only success touches state; on failure state keeps whatever value it had.
        state.setValue(Boolean.TRUE);
    }

    @Override
    public void onFailed(Throwable throwable) {
        // This replaces the owner's delegate rather than writing state, so anything still reading
        // state never sees a change.
        owner.delegate = new FixedState(false);
    }
}
