package com.valteno.app.pdfall;

import org.slf4j.Logger;

/**
 * Hands out loggers by name.
 */
public interface ILoggerFactory {
    /**
     * Returns the logger that callers know by name.
     */
    Logger getLogger(String name);
}
