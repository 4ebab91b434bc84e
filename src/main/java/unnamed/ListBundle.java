package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ListBundle {
    public Object fifthListResults;
    public Object firstList;
    public Serializable fourthListResults;
    public Object secondList;
    public Object thirdList;
    public Object fourthList;
    public Object fifthList;

    public ListBundle(List firstList, List secondList, List thirdList, List fourthList, List fifthList) {
        super();
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        // Created after the lists are assigned; both lazy values hold this bundle.
        // They join the lists that the functions in the fourth and fifth list give.
        fourthListResults = new LazyValue(new BundleComputation(1, this));
        fifthListResults = new LazyValue(new BundleMapper(2, this));
    }

    public ListBundle() {
        super();
    }
}
