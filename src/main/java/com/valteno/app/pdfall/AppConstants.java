/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.valteno.app.pdfall;

public final class AppConstants {}
