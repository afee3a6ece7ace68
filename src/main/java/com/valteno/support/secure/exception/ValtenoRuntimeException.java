/*
 * Unchecked base exception for this package, either without a cause or wrapping another Throwable.
 */
package com.valteno.support.secure.exception;

public class ValtenoRuntimeException extends RuntimeException {

    public static final long serialVersionUID = -4325207483842883006L;

    public ValtenoRuntimeException() {
        super();
    }

    public ValtenoRuntimeException(Throwable e) {
        super(e);
    }

}
