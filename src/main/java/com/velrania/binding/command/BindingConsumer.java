package com.velrania.binding.command;

/**
 * A command that takes the value the view hands on (e.g. a switch state).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
