package com.dradanor.orunningplus.manager

/** Keeps the CRP watch manager whose connection state it belongs to. */
class DeviceStateHolder(val manager: CrpBleWatchManager)
