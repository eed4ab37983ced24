package ru.tormerix.domain.common;

/**
 * A value handed out once, for one-shot things such as navigation or messages sent through
 * LiveData. Written in Java so that Kotlin callers may read it both as
 * getContentIfNotHandled() and as the property contentIfNotHandled.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Gives the content the first time and null after that.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
