/*
 * Gives four-argument functions that return R a shorter type name.
 */
package com.valteno.app.pdfall

typealias QuadFunction<A, B, C, D, R> = (A, B, C, D) -> R
