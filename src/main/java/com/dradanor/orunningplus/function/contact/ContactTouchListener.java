/*
 * Both `type` values behave the same. When a press (`ACTION_DOWN`, value 0) arrives while the
 * adapter reports an open slide, the adapter's `LeftDeleteView` is closed and the touch is
 * consumed, so that tap only closes the swiped row. Any other event returns false, so normal
 * handling continues.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.function.weather.LeftDeleteView;

public final class ContactTouchListener implements View.OnTouchListener {
    public final int type;
    public final ContactAdapter adapter;

    public ContactTouchListener(ContactAdapter contactActivity, int type) {
        this.type = type;
        this.adapter = contactActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0: {
                if (motionEvent.getAction() == 0 && this.adapter.slideOpen) {
                    LeftDeleteView leftDeleteView = this.adapter.leftDeleteView;
                    if (leftDeleteView != null) {
                        leftDeleteView.smoothClose();
                        return true;
                    }
                    // The touch is consumed even when no `LeftDeleteView` is recorded.
                    return true;
                }
                return false;
            }
            default: {
                if (motionEvent.getAction() == 0 && this.adapter.slideOpen) {
                    LeftDeleteView leftDeleteView = this.adapter.leftDeleteView;
                    if (leftDeleteView != null) {
                        leftDeleteView.smoothClose();
                        return true;
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
