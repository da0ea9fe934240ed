package com.dradanor.orunningplus.function.ai;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The delete link of the key screen: asks for confirmation before the key is removed.
 */
public final class DeleteKeyClickSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        if (widget.getContext() instanceof OpenAIKeyActivity) {
            OpenAIKeyActivity activity = (OpenAIKeyActivity) widget.getContext();
            if (activity.confirmDialog != null) {
                activity.confirmDialog.show();
            }
        }
    }
}
