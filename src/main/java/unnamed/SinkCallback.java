/*
 * An arity-one callback whose behaviour is chosen by kind. Kind 0 turns an element into display
 * text. Any other kind tags state holders and adds the element to the shared sink.
 */
package unnamed;

public final class SinkCallback extends kotlin.jvm.internal.Lambda implements Invokable {
    public final Sink sink;

    public SinkCallback(Sink sink, int kind) {
        super(1);
        this.kind = kind;
        this.sink = sink;
    }
    public final int kind;

    @Override
    public final Object invoke(final Object elem) {
        switch (kind) {
            case 0: {
                // An element that is the sink itself prints as "(this)" rather than being rendered
                // through String.valueOf.
                return elem == sink ? "(this)" : String.valueOf(elem);
            }
        }
        Object item = elem;
        if (item instanceof StateHolder) {
            StateHolder holder = (StateHolder) item;
            // State 4 is set before the add, so the sink never receives an untagged holder.
            holder.setState(4);
        }
        sink.add(item);
        return EmptyValue.INSTANCE;
    }
}
