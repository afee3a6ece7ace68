/*
 * Abstract base holding a four-slot int array, with start and end both set to -1.
 */
package com.valteno.app.pdfall

abstract class ArrayStateHolder {

    private val nums: IntArray = IntArray(4)
    private var start = -1
    private var end = -1
}
