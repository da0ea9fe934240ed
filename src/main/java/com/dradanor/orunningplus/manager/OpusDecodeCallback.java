/*
 * Callback for a Jieli audio decode from OPUS to PCM, tied to one input path, one output path and
 * the BluetoothDataSyncManager holding the OPUS manager. On completion it passes GlobalScope, the
 * IO dispatcher and a DecodeCompleteTask built from the stored paths and manager to m0_2.n. On
 * error it releases the manager's mOpusManager, and on start it only builds a message.
 */
package com.dradanor.orunningplus.manager;

import androidx.recyclerview.widget.a_2;

import com.google.firebase.sessions.v0_2;
import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.dradanor.orunningplus.utils.LogConfig;

public final class OpusDecodeCallback implements OnStateCallback {
    public final String inputPath;
    public final String outputPath;
    public final BluetoothDataSyncManager listener;

    public OpusDecodeCallback(String str, String str2, BluetoothDataSyncManager connectDfuManagerB) {
        this.inputPath = str;
        this.outputPath = str2;
        this.listener = connectDfuManagerB;
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onComplete(String str) {
        String tag = LogConfig.TAG;
        a_2.r("录音OPUS解码 -》PCM 完成 path：", str);
        // The follow-up task uses the stored input and output paths, not the str path reported to
        // this callback.
        com.google.android.gms.internal.measurement.m0_2.n(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                new DecodeCompleteTask(this.inputPath, this.outputPath, this.listener, null), 2);
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onError(int i10, String str) {
        String tag = LogConfig.TAG;
        v0_2.g("录音OPUS解码 -》PCM 失败 code: " + i10 + ", " + str);
        // Only the error path releases mOpusManager in this class; success leaves it to the
        // follow-up task or to other code.
        this.listener.mOpusManager.release();
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onStart() {
        String tag = LogConfig.TAG;
        v0_2.g("录音OPUS解码 -》PCM 开始");
    }
}
