/*
 * Pairs the declared response Type with the adapt step that converts each RemoteCall into a
 * method's return value.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Adapts a remote call to the type a service method returns.
 */
public interface ResponseAdapter {
    Type responseType();

    Object adapt(RemoteCall call);
}
