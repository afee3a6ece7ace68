package com.valteno.app.pdfall

/**
 * [ValueHolder] subtype that declares no members of its own.
 */
public interface ValueSource<out V> : ValueHolder<V>
