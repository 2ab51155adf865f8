package ralsafen.mvvm.messaging;

/**
 * Interface to mediate messages between publisher and subscribers.
 */
public interface IMessenger {

    /**
     * Registers the subscriber.
     *
     * @param subscriber The subscriber that will be called for some publishes.
     */
    void subScribe(Object subscriber);

    /**
     * Unregisters the subscriber.
     *
     * @param subscriber The subscriber that will no longer be called for a publish.
     */
    void unSubscribe(Object subscriber);

    /**
     * Publish the message to all registered subscribers of type T.
     *
     * @param message The message that will be published.
     * @param <T>     The type of the message. Extends Object.
     */
    <T> void publish(T message);
}
