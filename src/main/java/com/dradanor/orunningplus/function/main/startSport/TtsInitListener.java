/*
 * Starts the sport countdown once the text-to-speech engine reports back, whether or not
 * initialization succeeded, and logs a success.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.speech.tts.TextToSpeech;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.manager.IndexedConsumer;
import com.dradanor.orunningplus.function.camera.IndexedAction;
import com.dradanor.orunningplus.utils.LogConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * TTS初始化监听器，处理文字转语音引擎初始化完成事件
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final GpsSportActivity activity;

    public TtsInitListener(GpsSportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        int i = GpsSportActivity.defaultZero;
        GpsSportActivity this$0 = activity;
        StringBuilder sb = new StringBuilder("OnInitListener:  status = ");
        sb.append(status);
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        sb.toString();
        // Status 0 is TextToSpeech.SUCCESS; any other status still falls through to the countdown.
        if (status == 0) {
            AppLogger.logDebug("初始化成功");
        }

        // intervalRange emits 0, 1, 2 and 3, the first at once and the rest one per second, so it
        // completes about three seconds in. Each tick goes to GpsCountdownObserver on the main
        // thread, and the subscription is stored in the activity's timerRunnableDisposaler.
        this$0.timerRunnableDisposaler = Observable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new IndexedConsumer(29, new GpsCountdownObserver(this$0))).doOnComplete(new IndexedAction(this$0, 2)).subscribe();
    }

}
