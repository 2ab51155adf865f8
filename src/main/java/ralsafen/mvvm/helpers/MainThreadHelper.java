package ralsafen.mvvm.helpers;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * Utility class to check whether the current thread is the main thread and to post runnables to the main thread.
 */
public final class MainThreadHelper implements IMainThreadHelper {

    /**
     * Handler of the main thread.
     */
    private final Handler mainThreadHandler;

    /**
     * Constructor.
     */
    @Inject
    public MainThreadHelper() {
        // Bound to the main looper explicitly, so this helper can be constructed on any thread.
        this.mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Checks whether the current thread is the main thread.
     *
     * @return True if the current thread is the main thread, otherwise false.
     */
    @Override
    public boolean isMainThread() {
        // Threads without a looper get null here, so they count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Posts the runnable to the main thread.
     *
     * @param runnable The runnable that will run on the main thread.
     */
    @Override
    public void postToMainThread(Runnable runnable) {
        mainThreadHandler.post(runnable);
    }

    /**
     * Runs or posts the runnable to the main thread depending on whether the function is already running on the main
     * thread or another thread.
     *
     * @param runnable The runnable that will run on the main thread.
     */
    @Override
    public void postToMainThreadIfNeeded(Runnable runnable) {
        if (isMainThread()) {
            // Runs synchronously, so it completes before this method returns and ahead of any
            // runnables already queued on the main thread.
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }
}
