/*
 * Supplies a timeout taken from Constants.TIMEOUT.value, with no other logic.
 */
package com.valteno.app.pdfall;

public final class TimeoutPolicy extends BaseTimeoutPolicy {

    @Override
    public long getTimeout() {
        return Constants.TIMEOUT.value;
    }

}
