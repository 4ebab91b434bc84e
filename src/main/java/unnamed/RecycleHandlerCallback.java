/*
 * A Handler callback that recycles the Resource carried by a message whose what is 1 and reports
 * it handled. Any other message returns false, so the Handler processes it itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/** Glide's resource recycler callback: message 1 recycles the resource it carries. */
public final class RecycleHandlerCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource) message.obj).recycle();
            return true;
        }
        return false;
    }
}
