/*
 * Kotlin two-argument lambda that captures the setup screen's eight arguments. Each invocation
 * renders SetupScreen again with them and the given composer. The incoming changed int is read,
 * but the flags passed on come from ComposeUtils.updateChangedFlags(1). Every call returns
 * EmptyValue.INSTANCE.
 */
package unnamed;

public final class SetupInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

	public final SetupScope scope;
	public final SetupParameters parameters;
	public final SetupOptions options;
	public final SetupState state;
	public final SetupCallback callback;
	public final SetupSession session;
	public final boolean enabled;
	public final SetupListener listener;

	public SetupInvoker(SetupScope setupScope, SetupParameters setupParameters, SetupOptions setupOptions, SetupState setupState, SetupCallback setupCallback, SetupSession setupSession, boolean enabled, SetupListener setupListener, int changed) {
		// Arity 2 matches the Function2 interface that invoke implements.
		super(2);
		this.scope = setupScope;
		this.parameters = setupParameters;
		this.options = setupOptions;
		this.state = setupState;
		this.callback = setupCallback;
		this.session = setupSession;
		this.enabled = enabled;
		this.listener = setupListener;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// The first argument must be a ComposerApi and the second a Number, or the casts throw.
		ComposerApi composer = (ComposerApi) composerArg;
		((Number) changedArg).intValue();
		SetupParameters params = this.parameters;
		// These recomputed flags, not changedArg, are what SetupScreen.render receives.
		int changedFlags = ComposeUtils.updateChangedFlags(1);
		SetupScreen.render(
			this.scope,
			params,
			this.options,
			this.state,
			this.callback,
			this.session,
			this.enabled,
			this.listener,
			composer, changedFlags
		);
		return EmptyValue.INSTANCE;
	}
}
