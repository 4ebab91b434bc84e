/*
 * ViewModelProvider factory whose Class-based create overloads all return
 * FragmentManagerViewModels.create(true), whatever class or extras are passed. The KClass overload
 * hands the work to RandomRangeUtils.createFromClassRef.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModel create(KClass modelClassRef, CreationExtras modelExtras) {
        return RandomRangeUtils.createFromClassRef(this, modelClassRef, modelExtras);
    }

    @Override
    public final ViewModel create(Class cls) {
        // The class argument is ignored; every call returns a new fragment manager view model.
        return androidx.fragment.app.FragmentManagerViewModels.create(true);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras modelExtras) {
        // The extras are dropped, so this gives the same result as the one-argument form.
        return create(cls);
    }
}
