package ralsafen.mvvm.helpers;

/**
 * Interface to check for and post runnables to the main thread.
 */
public interface IMainThreadHelper {

    /**
     * Checks whether the current thread is the main thread.
     */
    boolean isMainThread();

    /**
     * Posts the runnable to the main thread.
     */
    void postToMainThread(Runnable runnable);

    /**
     * Runs the runnable at once on the main thread, otherwise posts it there.
     */
    void postToMainThreadIfNeeded(Runnable runnable);
}
