package com.dradanor.orunningplus.function.main.startSport

/**
 * GpsSportActivity's entry in CommandDispatcher: the dispatcher marks the owner's
 * commandReceived when the watch acknowledges a command.
 */
class DeviceConnector(@JvmField val owner: GpsSportActivity)
