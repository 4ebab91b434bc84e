package unnamed;

/** Kind 20: the toggle's checked state. */
public final class FunctionDispatcher implements ObjectProvider {
    public final int kind;
    public final Object target;

    public FunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((ComposeSettingsToggle) target).prefs.checked;
    }
}
