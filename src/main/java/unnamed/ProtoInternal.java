package unnamed;

import java.nio.charset.Charset;

/**
 * Protobuf's Internal constants.
 */
public final class ProtoInternal {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");
}
