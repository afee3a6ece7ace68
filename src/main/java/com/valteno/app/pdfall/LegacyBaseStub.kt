/*
 * Open, empty subclass of LegacyBase that adds no members of its own.
 */
package com.valteno.app.pdfall

internal open class LegacyBaseStub: LegacyBase() {
}
