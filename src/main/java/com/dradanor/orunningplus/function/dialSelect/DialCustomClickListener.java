/*
 * Routes taps on the dial customization screen to one of three destinations, chosen by the type
 * given at construction. Types 0 and 1 open the new-design editor or the clock face screen and
 * pass along the activity's current dialPosition; any other type goes through the OpenAI flow.
 */
package com.dradanor.orunningplus.function.dialSelect;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.ai.OpenAIDialActivity;
import com.dradanor.orunningplus.function.ai.OpenAIKeyActivity;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.utils.SpUtils;

public final class DialCustomClickListener implements View.OnClickListener {
    public final int type;
    public final DialCustomActivity activity;

    public DialCustomClickListener(DialCustomActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1, including negative values, falls to the OpenAI branch.
        switch (type) {
            case 0: {
                Intent intent = new Intent(activity, CustomDialActivity.class);
                intent.putExtra("dial_position", activity.dialPosition);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, ClockFaceActivity.class);
                intent.putExtra("dial_position", activity.dialPosition);
                activity.startActivity(intent);
                break;
            }
            default:
                // 已保存 key 时直接进入生成页，否则先去填写 key
                if (SpUtils.getString("open_ai", "").length() > 0) {
                    activity.startTo(OpenAIDialActivity.class);
                } else {
                    activity.startTo(OpenAIKeyActivity.class);
                }
                break;
        }
    }
}
