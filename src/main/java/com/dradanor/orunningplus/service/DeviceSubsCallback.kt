package com.dradanor.orunningplus.service

/** The running BleService, handed to the device subscriptions so they reach it when a watch reports. */
class DeviceSubsCallback(val service: BleService)
