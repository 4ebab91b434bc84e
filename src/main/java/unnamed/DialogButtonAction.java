/*
 * Composable content for the two dialog buttons: kind 0 draws the confirm text and any other kind
 * draws the cancel text, each read from string resources through the composer.
 */
package unnamed;

import com.launcher.plauncher.R;

public final class DialogButtonAction implements TriFunction {
    public final int kind;

    public DialogButtonAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object flagsValue) {
        ComposerApi composer;
        int flags;
        EmptyValue unit = EmptyValue.INSTANCE;
        int kind = this.kind;
        switch(kind) {
        case 0:
        	ButtonScope scope = (ButtonScope)scopeValue;
        	composer = (ComposerApi)composerValue;
            flags = (Integer)flagsValue;
            // getClass() only forces a NullPointerException for a null scope.
            scope.getClass();
            // Drawing is skipped only when bit value 1 is clear, bit value 16 is set and the
            // composer reports skipping: flags 16 give 16 and may skip, while flags 17 give 17 and
            // always draw.
            if((flags & 17) == 16) {
                ComposerState impl = (ComposerState)composer;
                if(impl.isSkipping()) {
                    impl.skipToGroupEnd();
                    return unit;
                }
            }

            TextComposables.text(ResourceLookup.stringResource(R.string.confirm,composer),null,0,0,0,0,0,false,0,0,null,composer,0,0,131070);
            return unit;
        default:
	        composer = (ComposerApi)composerValue;
            flags = (Integer)flagsValue;
            ((ButtonScope)scopeValue).getClass();
            if((flags & 17) == 16) {
                ComposerState state = (ComposerState)composer;
                if(state.isSkipping()) {
                    state.skipToGroupEnd();
                    return unit;
                }
            }

            TextComposables.text(ResourceLookup.stringResource(R.string.cancel,composer),null,0,0,0,0,0,false,0,0,null,composer,0,0,131070);
	        return unit;
        }
    }
}
