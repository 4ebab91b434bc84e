package unnamed;

/**
 * dataSource is not set by the constructor, so it is null until assigned.
 */
public final class ItemAdapter extends androidx.recyclerview.widget.h {

    public ItemSource dataSource;

    public ItemAdapter(ItemDiffCallback diffCallback) {
        super(diffCallback);
    }

}
