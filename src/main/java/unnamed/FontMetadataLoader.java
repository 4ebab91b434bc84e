/*
 * load hands the executor to the font-request config under lock, starts EmojiCompat with that
 * config, and relays its success or failure to the LoadCallback.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the emoji font from the device's font provider on the executor set under lock.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    public final FontRequestEmojiCompatConfig config;

    public FontMetadataLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public final void load(final LoadCallback callback) {
        // The executor is read under the same lock that writers of executor hold, so the value
        // handed to the config is consistent.
        synchronized (lock) {
            config.setLoadingExecutor(executor);
        }
        EmojiCompat.init(config).registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                callback.onLoaded();
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
