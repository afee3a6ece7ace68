/*
 * Singleton config item reporting two retries and code 14; the private constructor keeps INSTANCE
 * the only instance.
 */
package com.valteno.app.pdfall;

public final class FixedSettings extends BaseConfigItem {

    public static final BaseConfigItem INSTANCE = new FixedSettings();

    private FixedSettings() {}

    @Override
    public int getMaxRetries() {
        return 2;
    }

    @Override
    protected byte getCode() {
        return 14;
    }
}
