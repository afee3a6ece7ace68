/*
 * Rethrows an AbortFlowException unless its owner is exactly the given collector, by identity.
 */
package com.valteno.app.pdfall

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

public fun checkAbortOwner(e: AbortFlowException, owner: FlowCollector<*>) {
  if (e.owner !== owner) throw e
}
