/*
 * Declares an empty final class with no fields or methods.
 */
package com.valteno.app.pdfall;

public final class EmptyStubAg5 {}
