/*
 * Names the two lock kinds the create flow can set up.
 */
package com.valteno.app.pdfall.ui.activities.newpattern

enum class LockType {
    PASSCODE,
    PATTERN
}
