/*
 * A no-argument lambda that reads its owner as a scroll state. Kind 24 returns value < maxValue,
 * and every other kind returns value > 0. So at value 0 with maxValue 100, only kind 24 returns
 * true. The owner must be a ScrollOwner, or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged scroll-state lambdas; kind 24: can scroll forward, kind 25: can scroll backward.
 */
public final class StateLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public StateLambda(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ScrollOwner state = (ScrollOwner) owner;
        return kind == 24 ? state.value < state.maxValue : state.value > 0;
    }
}
