/*
 * Wraps an upstream flow as a channel-backed operator so that buffering and context settings apply
 * to it, while collection itself just forwards the upstream emissions unchanged.
 */
package com.valteno.app.pdfall

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class BufferedFlowOperator<T>(flow: Flow<T>,
                                       context: CoroutineContext = EmptyCoroutineContext,
                                       capacity: Int = Channel.OPTIONAL_CHANNEL,
                                       onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND)
  : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {

  /**
   * Called by the ChannelFlow base when operators are fused; keeps the same upstream flow and
   * takes only the new context, capacity and overflow settings.
   */
  override fun create(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
  ): ChannelFlow<T> {
    return BufferedFlowOperator(flow, context, capacity, onBufferOverflow)
  }

  /**
   * Emits upstream values straight into the collector.
   */
  override suspend fun flowCollect(collector: FlowCollector<T>) {
    flow.collect(collector)
  }
}
