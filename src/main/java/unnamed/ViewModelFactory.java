package unnamed;

public final class ViewModelFactory implements ModelFactory {

    @Override
    public final ScreenModel createViewModel(ModelClassRef modelClassRef, ModelExtras modelExtras) {
        return RandomRangeUtils.createFromClassRef(this, modelClassRef, modelExtras);
    }

    @Override
    public final ScreenModel createViewModel(Class cls) {
        // The class argument is ignored; every call returns a new z(true).
        return new androidx.fragment.app.z(true);
    }

    @Override
    public final ScreenModel createViewModel(Class cls, ModelExtras modelExtras) {
        // Extras are ignored and the call goes to the single-argument overload.
        return createViewModel(cls);
    }
}
