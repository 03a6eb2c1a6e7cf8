/*
 * Stand-in: the library copies' name for kotlinx.coroutines.flow.SharingCommand, handed on to it,
 * and their name (send) for emitting a command to a collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

suspend fun FlowCollector<ShareCommand>.send(command: ShareCommand) = emit(command)
