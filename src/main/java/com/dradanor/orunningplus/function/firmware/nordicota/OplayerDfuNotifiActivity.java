/*
 * Pass-through activity: only when it is the root of its task does it open FirmwareUpdateActivity
 * in a new task carrying the same extras, and it always finishes itself, so it never stays on
 * screen.
 */
package com.dradanor.orunningplus.function.firmware.nordicota;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;

import java.util.Objects;

public final class OplayerDfuNotifiActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTaskRoot()){
            Intent intent = new Intent(this, FirmwareUpdateActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = getIntent().getExtras();
            // Launching this activity with no extras throws NullPointerException here, before the
            // update screen is started.
            Objects.requireNonNull(bundle);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }
}
