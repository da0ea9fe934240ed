/*
 * An RxJava Action that, when run, hands a label and the stored language code byte to `a_2.u`, and
 * does nothing else.
 */
package com.dradanor.orunningplus.manager;

import io.reactivex.functions.Action;

public final class LanguageSyncTask implements Action {
    public final byte languageCode;

    public LanguageSyncTask(byte t) {
        languageCode = t;
    }

    @Override
    public final void run() {
        androidx.recyclerview.widget.a_2.u(new StringBuilder("同步语言代码  "), languageCode);
    }
}
