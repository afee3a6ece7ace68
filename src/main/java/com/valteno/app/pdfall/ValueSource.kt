package com.valteno.app.pdfall

/**
 * [ValueHolder] subtype that declares no members of its own.
 */
public interface ValueSource<out V> : kotlin.reflect.KCallable<V>
