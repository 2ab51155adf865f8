/*
 * Keeps a set of subscriber objects and hands each published message to every subscriber whose
 * class directly declares IHandle with a concrete type argument that the message is an instance
 * of. Matching is done by reflection on each subscriber at every publish call, so subscribers need
 * no registration per message type.
 */
package ralsafen.mvvm.messaging;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

/**
 * Mediates messages between publisher and subscribers that implement {@link IHandle}.
 */
public final class Messenger implements IMessenger {

    /**
     * Subscribers; copy-on-write, so one may unsubscribe while handling.
     */
    private final CopyOnWriteArraySet<Object> subscribers = new CopyOnWriteArraySet<>();

    @Inject
    public Messenger() {
    }

    @Override
    public void subScribe(Object subscriber) {
        // Being a set, subscribing the same object twice still delivers each message to it once.
        subscribers.add(subscriber);
    }

    @Override
    public void unSubscribe(Object subscriber) {
        subscribers.remove(subscriber);
    }

    @Override
    public <T> void publish(T message) {
        for (Object subscriber : subscribers) {
            // getGenericInterfaces lists only interfaces the subscriber's own class declares, so
            // IHandle inherited from a superclass is not found here.
            for (Type type : subscriber.getClass().getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IHandle.class) {
                    Type handled = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A type argument that is not a plain class, such as a type variable, is
                    // skipped; for IHandle<String>, publishing "a" matches while publishing 1 does
                    // not.
                    if (handled instanceof Class && ((Class<?>) handled).isInstance(message)) {
                        ((IHandle<T>) subscriber).Handle(message);
                    }
                }
            }
        }
    }
}
