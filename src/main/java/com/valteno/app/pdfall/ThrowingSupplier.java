package com.valteno.app.pdfall;

/**
 * Supplies a value of type {@code T}; may throw any {@link Throwable}.
 *
 * @param <T> Type of object to be provided
 */
@FunctionalInterface
public interface ThrowingSupplier<T>
{
    /**
     * Callers must handle any Throwable, including checked exceptions.
     */
    T get() throws Throwable;
}
