/*
 * invoke calls getBinding on every call; memoising the result is left to whatever wraps this, such
 * as a LazyValue.
 */
package unnamed;

import com.iconlib.edit.studio.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * The icon studio's lazily made binding.
 */
public final class MainActivityLoader implements Function0 {
    public final MainActivity activity;

    public MainActivityLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getBinding();
    }
}
