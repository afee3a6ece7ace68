/*
 * Declares a final class with no members, so it carries no constants.
 */
package com.valteno.app.pdfall;

public final class ConstantsHolder {
}
