/*
 * Answers calls on a dynamic proxy. A one-argument accept is cast and passed to the Invokable, and
 * Object's equals, hashCode and toString get minimal answers. Every other call throws.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * androidx.window's ConsumerHandler: a java.util.function.Consumer proxy whose accept hands the
 * value, cast to type, to consumer.
 */
public final class ConsumerHandler implements InvocationHandler {
    public final Class type;
    public final Invokable consumer;

    public ConsumerHandler(Class type, Invokable consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("accept") && args != null && args.length == 1) {
            // type.cast throws ClassCastException for a value that is not of type, and it does so
            // before the consumer runs.
            consumer.invoke(type.cast(args[0]));
            return null;
        }
        if (name.equals("equals") && args != null && args.length == 1) {
            // A proxy equals only itself, even when two proxies wrap the same consumer.
            return proxy == args[0];
        }
        if (name.equals("hashCode") && args == null) {
            return consumer.hashCode();
        }
        if (name.equals("toString") && args == null) {
            return consumer.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method);
    }
}
