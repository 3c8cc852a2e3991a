/*
 * Result callback that, whether the result is a load result (mode 0) or an error (any other mode),
 * removes taskId from the shared RequestRegistry cache and sets the flag to true. Both paths do
 * the same work; the mode only decides the cast, so a mismatched result type throws
 * ClassCastException.
 */
package app.async;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveOnResultCallback implements ResultCallback {

    public final AtomicBoolean result;

    public final String taskId;

    public final int mode;

    public RemoveOnResultCallback(String taskId, AtomicBoolean result, int mode) {

        this.mode = mode;
        this.taskId = taskId;
        this.result = result;
    }

    @Override
    public final void onResult(Object result) {
        switch (mode) {

            case 0x0: onResult2Load((LoadResult)result);
            break;
            default: onResult2Error((Throwable)result);
                break;
        }
    }

        private final void onResult2Load(LoadResult result) {
        RequestRegistry.cache.remove(taskId);
        this.result.set(true);

    }

        private final void onResult2Error(Throwable error) {
        RequestRegistry.cache.remove(taskId);
        this.result.set(true);

    }


}
