// Stand-in for Firebase Sessions' task that hands queued messages to the bound session service;
// a message that cannot be sent goes back to the queue.
package com.google.firebase.sessions;

import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class t0_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final u0_2 client;
    private final List<Message> messages;

    public t0_2(u0_2 client, List<Message> messages, Continuation<?> completion) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        for (Message message : messages) {
            try {
                if (client.b == null) {
                    client.c_3.offer(message);
                } else {
                    client.b.send(message);
                }
            } catch (RemoteException e) {
                Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e);
                client.c_3.offer(message);
            }
        }
        return Unit.INSTANCE;
    }
}
