package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ListBundle {
    public Object cachedFlowAlias;
    public Object firstList;
    public Serializable cachedFlow;
    public Object secondList;
    public Object thirdList;
    public Object fourthList;
    public Object fifthList;

    /**
     * Parameter names run one ahead of the fields: second goes to firstList, sixth to fifthList.
     */
    public ListBundle(List second, List third, List fourth, List fifth, List sixth) {
        super();
        firstList = second;
        secondList = third;
        thirdList = fourth;
        fourthList = fifth;
        fifthList = sixth;
        // Created after the lists are assigned; both lazy values hold this bundle.
        cachedFlow = new LazyValue(new BundleComputation(1, this));
        cachedFlowAlias = new LazyValue(new BundleMapper(2, this));
    }

    public ListBundle() {
        super();
    }
}
