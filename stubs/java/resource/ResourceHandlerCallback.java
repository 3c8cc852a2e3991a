// Stand-in for Glide's private ResourceRecycler.ResourceRecyclerCallback (merged into billing/RewardCallback.java; not public in Glide 4.16): message 1 recycles the resource it carries.
package resource;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public final class ResourceHandlerCallback implements Handler.Callback {
    public final int kind;

    public ResourceHandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource) message.obj).recycle();
            return true;
        }
        return false;
    }
}
