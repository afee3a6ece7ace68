/*
 * Java object deserialization that checks each resolved class. When the allowed list is null, no
 * check runs. Otherwise numbers, strings, booleans and arrays pass, any other class must be on the
 * list, and every other class fails with an IOException.
 */
package com.valteno.app.pdfall

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

class RestrictedObjectInputStream(
    `in`: InputStream?,
    private val allowed: List<Class<*>>?
) :
    ObjectInputStream(`in`) {
    @Throws(IOException::class, ClassNotFoundException::class)
    protected override fun resolveClass(desc: ObjectStreamClass): Class<*> {
        val c = super.resolveClass(desc)
        if (allowed != null) {
            if (!Number::class.java.isAssignableFrom(c)
                && String::class.java != c
                && java.lang.Boolean::class.java != c
                && !c.isArray()
                && !allowed.contains(c)
            ) {
                throw IOException("Deserialization is not allowed for " + desc.getName())
            }
        }
        return c
    }
}
