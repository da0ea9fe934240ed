package com.dradanor.orunningplus.manager

/**
 * Shared by the Manridy watch syncs (ChannelSyncManager.dataLossReporter); it keeps no state of
 * its own.
 */
class DataLossReporter
