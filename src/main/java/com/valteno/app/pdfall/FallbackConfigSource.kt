/*
 * Declares a ConfigSource subclass that adds nothing and inherits all behaviour unchanged.
 */
package com.valteno.app.pdfall

class FallbackConfigSource : ConfigSource()
