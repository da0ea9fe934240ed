/*
 * Routes the three clicks of IceActivity by the type code given at construction: 0 and 1 both
 * close the list screen, and any other value opens IceAddActivity.
 */
package com.dradanor.orunningplus.function.ice;

import android.content.Intent;
import android.view.View;

public final class IceClickListener implements View.OnClickListener {
    public final int type;
    public final IceActivity activity;

    public IceClickListener(IceActivity iceActivity, int i) {
        this.type = i;
        this.activity = iceActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        IceActivity iceActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = IceActivity.DEFAULT_INDEX;
                iceActivity.finish();
                return;
            case 1:
                int i3 = IceActivity.DEFAULT_INDEX;
                iceActivity.finish();
                return;
            default:
                int i4 = IceActivity.DEFAULT_INDEX;
                // Open the add screen for a new contact
                Intent intent = new Intent(iceActivity, IceAddActivity.class);
                // 9999 is the value IceAddActivity treats as add mode. It hides the delete button
                // there and makes a save take a fresh id.
                intent.putExtra("iceAddType", 9999);
                iceActivity.startActivity(intent);
                return;
        }
    }
}
