package com.dradanor.orunningplus.function.ai;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.config.AppConstants;

/**
 * The tutorial link of the key screen: opens the user manual page.
 */
public final class TutorialClickSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        openTutorial(widget.getContext());
    }

    public static void openTutorial(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(AppConstants.intentUriKey, y0_2.k0("usermanual_url"));
        context.startActivity(intent);
    }
}
