package ralsafen.mvvm.messaging;

/**
 * Interface for all classes that handle messages of type T.
 *
 * @param <T> The type of message IHandle handles.
 */
public interface IHandle<T> {

    /**
     * Handles the published messages.
     *
     * @param message The message published by the messenger.
     */
    void Handle(T message);
}
