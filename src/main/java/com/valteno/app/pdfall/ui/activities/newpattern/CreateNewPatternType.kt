/*
 * Tells the screen whether this is the first setup or a change.
 */
package com.valteno.app.pdfall.ui.activities.newpattern

enum class CreateNewPatternType {
    FIRST_TIME_SETUP,
    CHANGE_PASSWORD
}
