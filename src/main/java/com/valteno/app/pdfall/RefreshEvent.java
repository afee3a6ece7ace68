package com.valteno.app.pdfall;

/**
 * Posted on EventBusProvider when a storage scan has refilled FileRepository.
 */
public class RefreshEvent {
}
