/*
 * Kotlin object with no members, giving a single named instance.
 */
package com.valteno.app.pdfall

object SingletonHolder
