package com.valteno.app.pdfall

/**
 * Throws [IllegalArgumentException] when [parallelism] is less than 1.
 */
fun checkParallelism(parallelism: Int) = require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
