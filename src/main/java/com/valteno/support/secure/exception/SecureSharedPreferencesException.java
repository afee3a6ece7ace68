/*
 * Unchecked exception for secure shared-preference failures, created either without a cause or
 * wrapping one.
 */
package com.valteno.support.secure.exception;

public class SecureSharedPreferencesException extends ValtenoRuntimeException {

    private static final long serialVersionUID = 5683854473467471982L;

    public SecureSharedPreferencesException() {
        super();
    }

    public SecureSharedPreferencesException(Throwable e) {
        super(e);
    }

}
