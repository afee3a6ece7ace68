package com.valteno.app.pdfall;

/** Where AppSettings2 reads reminder settings from; none is set up yet. */
public interface SettingsProvider {
}
