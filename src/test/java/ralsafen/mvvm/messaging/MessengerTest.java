/*
 * Verifies that Messenger routes each message only to handlers of its type and stops delivering
 * after unSubscribe.
 */
package ralsafen.mvvm.messaging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MessengerTest implements IHandle<String> {

    private final ArrayList<Object> handled = new ArrayList<>();

    @Override
    public void Handle(String message) {
        handled.add(message);
    }

    @Test
    public void deliversByTypeUntilUnsubscribed() {
        Messenger messenger = new Messenger();
        messenger.subScribe(this);
        messenger.subScribe(new IHandle<Integer>() {
            public void Handle(Integer message) {
                handled.add(message);
            }
        });
        messenger.publish("a");
        messenger.publish(1);
        messenger.unSubscribe(this);
        messenger.publish("b");
        // "a" reaches only this IHandle<String>, 1 only the anonymous IHandle<Integer>, and "b"
        // reaches nobody once this test is unsubscribed.
        assertEquals(Arrays.asList("a", 1), handled);
    }
}
