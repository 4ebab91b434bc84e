/*
 * Exposes one LiveData whose value is null until the first setValue or postValue, and which
 * notifies observers on each change.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds whether the theme's colour state is up to date.
 */
public final class ThemeStateHolder {
    private final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public MutableLiveData<Boolean> getState() {
        return state;
    }
}
