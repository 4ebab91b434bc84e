/*
 * No-argument Kotlin lambda whose action depends on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambdas over a node; kind 1 (a ripple's redraw callback, the only kind built) redraws it.
 */
public final class NodeLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public NodeLambda(int kind, Object owner) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Other kinds do nothing; every call returns EmptyValue.INSTANCE as its result.
        if (kind == 1) {
            WallpaperUtils.invalidateDraw((TraversalState) owner);
        }
        return EmptyValue.INSTANCE;
    }
}
