/*
 * Captures every argument of one renderEffectLayout call plus both change masks, so the layout can
 * be run again with identical inputs. All fields are final and set once by the constructor, so a
 * replay always sees exactly the values from the call it was built for.
 */
package unnamed;

/**
 * Recomposes LiveEffectUtils.renderEffectLayout with the arguments and change masks it had.
 */
public final class RestartLambda {
    public final UiModifier modifier;
    public final LazyLayoutState state;
    public final PaddingHandle contentPadding;
    public final FlingHandler flingBehavior;
    public final boolean userScrollEnabled;
    public final HorizontalAlignmentHandle horizontalAlignment;
    public final ArrangementHandle verticalArrangement;
    public final Invokable content;
    public final int changed;
    public final int changed1;

    /**
     * Stores each argument as given, with no null checks, so a null handle is replayed as null.
     */
    public RestartLambda(UiModifier modifier, LazyLayoutState state, PaddingHandle contentPadding, FlingHandler flingBehavior,
            boolean userScrollEnabled, HorizontalAlignmentHandle horizontalAlignment, ArrangementHandle verticalArrangement,
            Invokable content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
