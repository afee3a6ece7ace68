/*
 * An empty final class with no members.
 */
package com.valteno.app.pdfall;

public final class Placeholder2 {}
