// Stand-in for Firebase Sessions' lifecycle client: the messages waiting for the session service
// and the messenger to it once bound.
package com.google.firebase.sessions;

import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public final class u0_2 {
    public final CoroutineContext a;
    public Messenger b;
    public final LinkedBlockingDeque<Message> c_3 = new LinkedBlockingDeque<>(20);

    public u0_2(CoroutineContext context) {
        this.a = context;
    }
}
