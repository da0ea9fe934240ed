/*
 * Mirrors media playback from the controllers that NotificationReceiverService watches onto the
 * connected watch. Metadata changes send title and artist through syncMusicInfo and remember them
 * in the service's lastTitle and lastText. Playback-state changes read those remembered values and
 * push the play state to whichever of the three supported manager types is current. As a result,
 * playback updates reuse whatever the metadata path last stored.
 */
package com.dradanor.orunningplus.service;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import audio.AudioStatus;

import com.crrepa.ble.conn.CRPBleConnection;
import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.base.AgpsSyncController;
import com.dradanor.orunningplus.manager.VeepooManager;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.BleConnectManager;
import com.dradanor.orunningplus.utils.SpUtils;

public final class MediaSessionCallback extends MediaController.Callback {
    public final NotificationReceiverService service;

    public MediaSessionCallback(NotificationReceiverService notificationReceiverService) {
        this.service = notificationReceiverService;
    }

    @Override // android.media.session.MediaController.Callback
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        if (mediaMetadata != null) {
            // Any of these keys may be absent and give null; only title and artist affect syncing.
            String string = mediaMetadata.getString("android.media.metadata.TITLE");
            String string2 = mediaMetadata.getString("android.media.metadata.ARTIST");
            String string3 = mediaMetadata.getString("android.media.metadata.ALBUM_ARTIST");
            String string4 = mediaMetadata.getString("android.media.metadata.ALBUM");
            v0_2.h("---------------------------------", this.service.logTag);
            v0_2.h("| trackName: " + string, this.service.logTag);
            v0_2.h("| artistName: " + string2, this.service.logTag);
            v0_2.h("| albumArtistName: " + string3, this.service.logTag);
            v0_2.h("| albumName: " + string4, this.service.logTag);
            v0_2.h("---------------------------------", this.service.logTag);
            try {
                AgpsSyncController currentManager = com.google.firebase.sessions.settings.b.j().getCurrentManager();
                // Only BluetoothDataSyncManager, VeepooManager and CrpBleWatchManager receive
                // music info; any other manager, or none, skips syncing.
                if ((currentManager instanceof BluetoothDataSyncManager) || (currentManager instanceof VeepooManager) || (currentManager instanceof CrpBleWatchManager)) {
                    // Syncing also needs the music_info preference, which counts as false when it
                    // was never set.
                    if (SpUtils.getBoolean("music_info", false)) {
                        // Sends only when both strings are present and at least one differs from
                        // the last pair sent; for example, the same title with a new artist is
                        // sent, but a new album alone is not.
                        if (string != null && string2 != null && (!kotlin.jvm.internal.Intrinsics.areEqual(string, this.service.lastTitle) || !kotlin.jvm.internal.Intrinsics.areEqual(string2, this.service.lastText))) {
                            com.google.firebase.sessions.settings.b.j().syncMusicInfo(string, string2);
                            // The pair is stored only after syncMusicInfo returns, so if that call
                            // throws, the same pair is tried again on the next change.
                            this.service.lastTitle = string;
                            this.service.lastText = string2;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the manager lookup or the sync is handed to v0_2.i instead of
                // escaping the callback.
                v0_2.i(e);
            }
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        if (playbackState != null) {
            // 3 = PlaybackState.STATE_PLAYING
            boolean isPlaying = playbackState.getState() == 3;
            NotificationReceiverService notificationReceiverService = this.service;
            v0_2.j("MediaController.Callback onPlaybackStateChanged isPlaying: " + isPlaying, notificationReceiverService.logTag);
            AgpsSyncController currentManager = com.google.firebase.sessions.settings.b.j().getCurrentManager();
            if ((currentManager instanceof BluetoothDataSyncManager) || (currentManager instanceof VeepooManager) || (currentManager instanceof CrpBleWatchManager)) {
                BleConnectManager connectManager = com.google.firebase.sessions.settings.b.j();
                String musicName = this.service.lastTitle;
                String musicSinger = this.service.lastText;
                // These checks throw if no title or artist has been stored yet, and nothing in
                // this method catches that.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicName, "musicName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicSinger, "musicSinger");
                // The manager is read again from the field rather than taken from the earlier
                // getCurrentManager result, and this path does not consult the music_info setting.
                AgpsSyncController agpsSyncController = connectManager.currentManager;
                if (agpsSyncController != null) {
                    if (agpsSyncController instanceof BluetoothDataSyncManager) {
                        androidx.recyclerview.widget.a_2.t("同步音乐播放状态：", isPlaying);
                        AudioStatus audioStatus = y0_2.A();
                        int currentVolume = audioStatus.getCurrentVolume();
                        int maxVolume = audioStatus.getMaxVolume();
                        int minVolume = audioStatus.getMinVolume();
                        int volumeStep = audioStatus.getVolumeStep();
                        // Play state 1 means playing and 2 means anything else; after it, the
                        // volume values are passed in the order step, current, min, max.
                        int playState = isPlaying ? 1 : 2;
                        ((BluetoothDataSyncManager) agpsSyncController).sendCommand(v0_2.o().buildMusicState(playState, volumeStep, currentVolume, minVolume, maxVolume));
                    } else if (agpsSyncController instanceof CrpBleWatchManager) {
                        androidx.recyclerview.widget.a_2.t("同步音乐播放状态：", isPlaying);
                        CrpBleWatchManager crpBleWatchManager = (CrpBleWatchManager) agpsSyncController;
                        // bleConnection is re-read and null-checked before each of the three
                        // sends: the artist goes as lyrics, then the title, then state 1 or 0.
                        CRPBleConnection cRPBleConnection = crpBleWatchManager.bleConnection;
                        if (cRPBleConnection != null) {
                            cRPBleConnection.sendLyrics(musicSinger);
                        }
                        CRPBleConnection cRPBleConnection2 = crpBleWatchManager.bleConnection;
                        if (cRPBleConnection2 != null) {
                            cRPBleConnection2.sendSongTitle(musicName);
                        }
                        CRPBleConnection cRPBleConnection3 = crpBleWatchManager.bleConnection;
                        if (cRPBleConnection3 != null) {
                            cRPBleConnection3.setMusicPlayerState((byte) (isPlaying ? 1 : 0));
                        }
                    } else if (agpsSyncController instanceof VeepooManager) {
                        ((VeepooManager) agpsSyncController).syncMusicPlayStatus(musicName, musicSinger, isPlaying);
                    }
                }
            }
        }
    }
}
