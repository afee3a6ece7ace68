/*
 * Steps of the lock creation flow, published through eventState.
 */
package com.valteno.app.pdfall.ui.activities.newpattern

enum class PatternEvent {
    INITIALIZE,
    FIRST_COMPLETED,
    SECOND_COMPLETED,
    ERROR
}
