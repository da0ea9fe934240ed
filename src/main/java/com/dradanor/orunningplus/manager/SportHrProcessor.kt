package com.dradanor.orunningplus.manager

/**
 * Shared by the Manridy watch's sport heart-rate handling (ChannelSyncManager.sportHrProcessor); it
 * keeps no state of its own.
 */
class SportHrProcessor
