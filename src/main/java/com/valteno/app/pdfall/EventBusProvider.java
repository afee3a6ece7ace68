package com.valteno.app.pdfall;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus; subscribers use greenrobot's @Subscribe.
 */
public final class EventBusProvider {
    private EventBusProvider() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
