/*
 * Checks, under Robolectric, that MainThreadHelper runs a runnable at once only when already on
 * the main thread and otherwise queues it on the main looper.
 */
package ralsafen.mvvm.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadHelperTest {

    @Test
    public void runsAtOnceOnMainThreadAndPostsFromOthers() throws Exception {
        MainThreadHelper helper = new MainThreadHelper();
        ArrayList<Object> ran = new ArrayList<>();
        helper.postToMainThread(() -> ran.add(1));
        helper.postToMainThreadIfNeeded(() -> ran.add(2));
        Thread other = new Thread(() -> helper.postToMainThreadIfNeeded(() -> ran.add(Looper.myLooper())));
        other.start();
        other.join();
        // After the other thread has finished, only the immediate runnable has run; both posted
        // ones still wait in the main queue.
        assertEquals(Arrays.asList(2), ran);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling drains the queue in posting order, and the third entry records the looper it ran
        // on, showing it ran on the main thread.
        assertEquals(Arrays.asList(2, 1, Looper.getMainLooper()), ran);
    }
}
