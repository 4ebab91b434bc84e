package unnamed;

import com.iconlib.edit.studio.MainActivity;

/**
 * The icon studio's lazily made binding.
 */
public final class MainActivityLoader implements NoArgFunction {
    public final MainActivity activity;

    public MainActivityLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getBinding();
    }
}
