/*
 * Logger that discards everything: isLoggable returns false for every priority and each log method
 * has an empty body. It can stand in wherever a BaseLogger is required and output should be
 * silenced.
 */
package com.valteno.app.pdfall;

public class NoOpLogger extends BaseLogger {

    @Override
    public boolean isLoggable(int priority) {
        return false;
    }

    @Override
    public void logMessage(String message) {

    }

    @Override
    public void logInfo(int priority, Object msg) {

    }

    @Override
    public void logWarn(int priority, Object tag, Object msg) {

    }

    @Override
    public void logDebug(int priority, Object tag, Object msg, Object thr, Object obj) {

    }

    @Override
    public void logError(int priority, Object tag, Object msg, Object arg0, Object arg1, Throwable thr) {

    }

    @Override
    public void logFailure(int priority, Object msg, Throwable thr) {

    }

}
