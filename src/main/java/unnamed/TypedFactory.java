/*
 * build() hands Glide a new RequestOptions with default settings on every call, whatever kind
 * holds, so no options object is shared between requests.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's default request options factory (kind 27 of a merged class; no other kind is used).
 */
public final class TypedFactory implements Glide.RequestOptionsFactory {
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final RequestOptions build() {
        return new RequestOptions();
    }
}
