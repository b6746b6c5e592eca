package com.velrania.binding.command;

/**
 * A command without a value.
 */
public interface BindingAction {
    void call();
}
