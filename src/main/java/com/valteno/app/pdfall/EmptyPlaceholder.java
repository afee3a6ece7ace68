/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.valteno.app.pdfall;

public final class EmptyPlaceholder {
}
