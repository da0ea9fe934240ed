/*
 * Bundles many unrelated small jobs into one Runnable that is posted to executors, handlers or
 * dispatchers, and the integer kind selects which branch run() executes. Each instance carries two
 * untyped slots, context and payload, whose expected types depend on kind and are cast at run
 * time, so a mismatch surfaces as a ClassCastException inside run(). The branches cover Play
 * services Tasks and their listeners, Guava futures, coroutine resumption, RxJava emissions, text
 * and ripple animations, a BLE connection, health data saving, USB framing, a socket challenge
 * exchange, EventBus delivery and a GIF resize. Only kind 22 reassigns payload during a run, and
 * only kinds 10 and 22 post this same instance again.
 */
package app.runnable

import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.graphics.Rect
import android.os.Handler
import android.util.Log
import app.threadpool.AsyncTask
import usb.transfer.UsbSession
import usb.transfer.UsbTransferPacket
import att.ResponseData
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.veepoo.protocol.model.datas.Spo2hOriginData
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import com.google.common.util.concurrent.internal.InternalFutures
import com.google.common.base.Preconditions
import app.sleep.LogUtils
import org.greenrobot.eventbus.EventBus
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import k8.ResultProcessor
import kk.RemoteAccessServer
import m8.ResultItem
import app.picture.PictureTask
import pl.droidsonroids.gif.GifTextureView
import app.dialog2.RouteAnimatorListener
import wb.CharMove
import xb.TextMorpher
import app.bluetooth.BleConnection

/**
 * Runnable that performs one of several small tasks, chosen by [kind].
 */
class MultiTaskRunnable : Runnable {
    /**
     * Selects the branch in run(). Values 0 to 23 have their own branches and any other value
     * falls to the GIF case, so it must agree with the types stored in context and payload.
     */
    val kind: Int
    /**
     * Usually the owner or receiver the branch acts on, such as a listener holder, callback,
     * session or dispatcher. Its required type is fixed by kind.
     */
    val context: Any?
    var payload: Any?

    // Note the argument order: the payload comes first here.
    constructor(payload: Any?, context: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.payload = payload
    }

    /**
     * Kind-first form of the constructor above. Both store the three values unchanged.
     */
    constructor(kind: Int, context: Any?, payload: Any?) {
        this.kind = kind
        this.context = context
        this.payload = payload
    }

    /**
     * Builds the kind 23 poster: the bus is the context, and a newly created PictureTask is the
     * queue that run() polls.
     */
    constructor(context: EventBus) {
        this.kind = 23
        this.context = context
        payload = PictureTask(12, 0)
    }

    /**
     * Each branch casts context and payload to what it needs, and most branches return early on
     * failure so that only one completion path fires.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 passes the finished task to a Continuation. The task it returns is then
                // chained, so that success, failure and cancellation all reach the same listener.
                val continuationListener = context as ContinuationListener
                val task = try {
                    (continuationListener.continuation as com.google.android.gms.tasks.Continuation<Any?, Any?>).then(payload as com.google.android.gms.tasks.Task<Any?>) as com.google.android.gms.tasks.Task<Any?>?
                } catch (e: RuntimeExecutionException) {
                    // A RuntimeExecutionException wraps the real failure. When its cause is an
                    // Exception, resultTask fails with that original error; otherwise it fails
                    // with the wrapper itself.
                    if (e.cause is Exception) {
                        continuationListener.resultTask.setException(e.cause as Exception)
                    } else {
                        continuationListener.resultTask.setException(e)
                    }
                    // Returning here keeps the null check and the listener chaining below from
                    // running after a failure.
                    return
                } catch (e2: Exception) {
                    continuationListener.resultTask.setException(e2)
                    return
                }
                if (task == null) {
                    // A continuation that returns null counts as a failure, so resultTask is not
                    // left unsettled.
                    continuationListener.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    // Kinds 0 and 4 both attach their listeners on DeviceConnector.executor.
                    val executor = DeviceConnector.executor
                    task.addOnSuccessListener(executor, continuationListener)
                    task.addOnFailureListener(executor, continuationListener)
                    task.addOnCanceledListener(executor, continuationListener)
                }
            }
            1 -> {
                // Kinds 1 to 3 call the held listener under holder.lock. The null check is inside
                // the lock, so a listener that has been cleared is skipped rather than called.
                val holder = context as ListenerHolder
                synchronized(holder.lock) {
                    val listener = holder.listener as com.google.android.gms.tasks.OnCompleteListener<Any?>?
                    if (listener != null) {
                        listener.onComplete(payload as com.google.android.gms.tasks.Task<Any?>)
                    }
                }
            }
            2 -> {
                val holder = context as ListenerHolder
                synchronized(holder.lock) {
                    val listener = holder.listener as com.google.android.gms.tasks.OnFailureListener?
                    if (listener != null) {
                        val exception = (payload as com.google.android.gms.tasks.Task<*>).getException()
                        // The task is expected to have failed. requireNonNull throws a
                        // NullPointerException if it holds no exception.
                        java.util.Objects.requireNonNull(exception)
                        listener.onFailure(exception!!)
                    }
                }
            }
            3 -> {
                val holder = context as ListenerHolder
                synchronized(holder.lock) {
                    val listener = holder.listener as com.google.android.gms.tasks.OnSuccessListener<Any?>?
                    if (listener != null) {
                        listener.onSuccess((payload as com.google.android.gms.tasks.Task<Any?>).getResult())
                    }
                }
            }
            4 -> {
                // Kind 4 differs from kind 0 in two ways. The SuccessContinuation receives the
                // task's result rather than the task, and errors go to the listener's onFailure or
                // onCanceled instead of directly to resultTask.
                val continuationListener = context as ContinuationListener
                val task = try {
                    (continuationListener.continuation as com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>).then((payload as com.google.android.gms.tasks.Task<Any?>).getResult())
                } catch (e3: RuntimeExecutionException) {
                    if (e3.cause is Exception) {
                        continuationListener.onFailure(e3.cause as Exception)
                    } else {
                        continuationListener.onFailure(e3)
                    }
                    return
                } catch (e4: CancellationException) {
                    // A CancellationException thrown by then() cancels the chained result instead
                    // of failing it.
                    continuationListener.onCanceled()
                    return
                } catch (e5: Exception) {
                    continuationListener.onFailure(e5)
                    return
                }
                if (task == null) {
                    continuationListener.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = DeviceConnector.executor
                    task.addOnSuccessListener(executor, continuationListener)
                    task.addOnFailureListener(executor, continuationListener)
                    task.addOnCanceledListener(executor, continuationListener)
                }
            }
            5 -> {
                // Kind 5 runs the Callable and settles the completion source. Exceptions are
                // passed on as they are, while other Throwables such as Errors are wrapped in a
                // RuntimeException, because setException accepts only an Exception.
                try {
                    (payload as com.google.android.gms.tasks.TaskCompletionSource<Any?>).setResult((context as Callable<*>).call())
                } catch (e6: Exception) {
                    (payload as com.google.android.gms.tasks.TaskCompletionSource<Any?>).setException(e6)
                } catch (e7: Throwable) {
                    (payload as com.google.android.gms.tasks.TaskCompletionSource<Any?>).setException(RuntimeException(e7))
                }
            }
            6 -> {
                // Kind 6 hands a finished Guava future's outcome to a FutureCallback. An
                // ExecutionException is unwrapped to its cause, while RuntimeException and Error
                // are passed on unchanged, so onSuccess runs only with a real result.
                val future = payload as Future<*>
                if (future is InternalFutureFailureAccess) {
                    // A trusted future may already hold its failure; report it without waiting.
                    val failure: Throwable? = InternalFutures.tryInternalFastPathGetFailure(future)
                    if (failure != null) {
                        (context as FutureCallback<Any?>).onFailure(failure)
                        return
                    }
                }
                val result = try {
                    // The future must already be done. If it is not, checkState throws an
                    // IllegalStateException, and the RuntimeException catch below turns that into
                    // onFailure.
                    Preconditions.checkState(future.isDone, "Future was expected to be done: %s", future)
                    // Because the future is done, this returns without blocking, and it ignores
                    // thread interrupts while reading.
                    com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future)
                } catch (executionException: ExecutionException) {
                    (context as FutureCallback<Any?>).onFailure(executionException.cause)
                    return
                } catch (runtimeException: RuntimeException) {
                    (context as FutureCallback<Any?>).onFailure(runtimeException)
                    return
                } catch (error: Error) {
                    (context as FutureCallback<Any?>).onFailure(error)
                    return
                }
                (context as FutureCallback<Any?>).onSuccess(result)
            }
            7 -> {
                // Kind 7 hands the whole job to ResultProcessor.process.
                ResultProcessor.process(context as ResultProcessor, payload as ResultItem)
            }
            8 -> {
                // Kind 8 sets new text on the morphing TextView, rebuilds the character moves and
                // restarts the animation.
                val morpher = context as TextMorpher
                // The old left position is read before setText, because the layout afterwards
                // describes the new text.
                morpher.oldStartX = morpher.textView.layout.getLineLeft(0)
                val newText: CharSequence = payload as CharSequence
                morpher.textView.text = newText
                // oldText must be assigned before text is overwritten, or both would hold the new
                // value.
                morpher.oldText = morpher.text
                morpher.text = newText
                morpher.prepareAnimate()
                val differentList = morpher.differentList
                differentList.clear()
                val oldText = morpher.oldText
                val currentText = morpher.text
                val moves = ArrayList<CharMove>()
                val usedIndices = HashSet<Int>()
                // Pair each old character with the first unused equal character of the new text.
                for (oldIndex in 0 until oldText.length) {
                    val ch = oldText[oldIndex]
                    var newIndex = 0
                    while (newIndex < currentText.length) {
                        // Example: old "abb" and new "bab" pair old 0 with new 1, old 1 with new 0
                        // and old 2 with new 2. An old character with no unused match gets no
                        // move.
                        if (usedIndices.contains(newIndex) || ch != currentText[newIndex]) {
                            newIndex++
                            continue
                        }
                        usedIndices.add(newIndex)
                        val move = CharMove()
                        move.fromIndex = oldIndex
                        move.moveIndex = newIndex
                        moves.add(move)
                        break
                    }
                }
                differentList.addAll(moves)
                val rect = Rect()
                morpher.paint.getTextBounds(morpher.text.toString(), 0, morpher.text.length, rect)
                morpher.textHeight = rect.height()
                val length = morpher.text.length
                // Empty text counts as one character, so the duration below is still charTime.
                val charCount = if (length <= 0) 1 else length
                val mostCount = morpher.mostCount
                val charTime = morpher.charTime
                // Each later character starts charTime/mostCount later, and the last one then runs
                // a full charTime. Example: charTime 400, mostCount 20 and 5 characters give
                // 400/20*4+400 = 480.
                morpher.duration = (charTime / mostCount * (charCount - 1) + charTime).toLong()
                // Cancelling first stops any morph still running before its values and duration
                // are reset.
                morpher.animator.cancel()
                morpher.animator.setFloatValues(0f, 1f)
                morpher.animator.setDuration(morpher.duration)
                morpher.animator.start()
            }
            9 -> {
                // Kind 9 logs the failure and then unregisters the task.
                val task = context as AsyncTask
                Log.e("ThreadUtils", "onFail: ", payload as Throwable)
                task.unregister()
            }
            10 -> {
                // Kind 10 adds one ripple per run and posts itself again after rippleDelay until
                // maxRippleCount is reached, so the ripples start staggered.
                val ripple = payload as RippleView
                if (ripple.rippleCount < ripple.maxRippleCount) {
                    // The new ripple's alpha and radius sit at index rippleCount, which is the
                    // index handed to its update listener.
                    ripple.alphas.add(255)
                    ripple.radii.add(0f)
                    val index = ripple.rippleCount
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.setDuration(ripple.rippleDuration.toLong())
                    // -1 is ValueAnimator.INFINITE, so each ripple repeats until its animator is
                    // stopped elsewhere.
                    animator.setRepeatCount(-1)
                    animator.addUpdateListener(RouteAnimatorListener(ripple, index, 0))
                    animator.start()
                    ripple.animators.add(animator)
                    // The count is raised only after the animator is stored, which keeps the next
                    // index aligned with the lists.
                    ripple.rippleCount++
                    (context as Handler).postDelayed(this, ripple.rippleDelay.toLong())
                }
            }
            11 -> {
                // Kind 11 opens a GATT connection without autoConnect, using transport 2, which is
                // BluetoothDevice.TRANSPORT_LE.
                val client = context as BleConnection
                client.gatt = (payload as BluetoothDevice).connectGatt(client.context, false, client.procedure, 2)
            }
            12 -> {
                // Kind 12 saves each sport record on its own. A failing map is logged and the loop
                // moves on to the next.
                for (map in payload as List<HashMap<String, Any>>) {
                    v0_2.g("保存运动数据 =====>： " + map)
                    try {
                        BluetoothDataSyncManager.saveSportData(map)
                    } catch (e8: Exception) {
                        LogUtils.error("保存运动数据异常：", e8)
                    }
                }
            }
            13 -> {
                // Kind 13 stores blood-oxygen history under the string in context. Readings of
                // zero or below are skipped before their time is parsed.
                var date: Date? = null
                for (spo2hOriginData in payload as List<Spo2hOriginData>) {
                    if (spo2hOriginData.oxygenValue > 0) {
                        // The quoted parts of the pattern must match the string form of the time
                        // exactly. A mismatch throws a ParseException out of run().
                        val date2 = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse("" + spo2hOriginData.getmTime())
                        // Example: readings at minutes 0, 4 and 11 save those at 0 and 11. The one
                        // at 4 is skipped because fewer than 10 whole minutes have passed since
                        // the last saved reading.
                        if (date == null || (date2.time - date.time) / 60000 >= 10) {
                            date = date2
                            HealthDataStore.saveHistoryBloodOxygenByMac(context as String, date2, spo2hOriginData.oxygenValue)
                        }
                    }
                }
            }
            14 -> {
                val responseData = payload as ResponseData
                // Kind 14 builds the frame. length counts the data plus 3, and the frame is 2
                // bytes longer, so 4 data bytes give length 7 and a 9-byte frame.
                responseData.length = responseData.data.size + 3
                val frameSize = responseData.length + 2
                responseData.frame = ByteArray(frameSize)
                responseData.header = UsbTransferPacket.createHeader(frameSize)
                val wrap = ByteBuffer.wrap(responseData.frame)
                wrap.order(ByteOrder.LITTLE_ENDIAN)
                // The header is written from position 0, and the absolute puts after it overwrite
                // bytes 1 and 2.
                wrap.put(responseData.header)
                wrap.put(1, responseData.length.toByte())
                wrap.put(2, 82.toByte())
                // The command id goes little-endian into bytes 3 and 4. The data starts at byte 5
                // and ends exactly at the end of the frame, since 5 + size equals length + 2.
                wrap.putShort(3, responseData.commandId)
                val data = responseData.data
                System.arraycopy(data, 0, responseData.frame, 5, data.size)
                val session = context as UsbSession
                // Bulk out is preferred, then interrupt out, and a control transfer is used only
                // when neither endpoint exists.
                if (session.bulkOut != null) {
                    UsbSession.sendOnEndpoint(session, responseData, 2)
                } else if (session.interruptOut != null) {
                    UsbSession.sendOnEndpoint(session, responseData, 3)
                } else {
                    UsbSession.sendOnControl(session, responseData)
                }
            }
            15 -> {
                // Kind 15 serves one client socket: it sends random bytes and returns the shared
                // object only if the reply matches the expected digest.
                val socket = payload as Socket
                try {
                    val objectOutputStream = ObjectOutputStream(socket.getOutputStream())
                    val objectInputStream = object : ObjectInputStream(socket.getInputStream()) {
                        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                            // The input stream accepts only byte arrays, so the reply cannot
                            // deserialize any other class.
                            if (desc.name != ByteArray::class.java.name) {
                                throw InvalidClassException(desc.name, "Unexpected class in challenge response")
                            }
                            return super.resolveClass(desc)
                        }
                    }
                    // Challenge: the peer must answer with the hash of the shared secret and the random bytes.
                    val challenge = ByteArray(512)
                    RemoteAccessServer.random.nextBytes(challenge)
                    objectOutputStream.writeInt(220)
                    objectOutputStream.writeObject(challenge)
                    val messageDigest = MessageDigest.getInstance("SHA")
                    val server = context as RemoteAccessServer
                    messageDigest.update(server.secret)
                    messageDigest.update(challenge)
                    // On a mismatch the peer receives null in place of the shared object. The
                    // socket is not closed in this branch.
                    if (Arrays.equals(objectInputStream.readObject() as ByteArray?, messageDigest.digest())) {
                        objectOutputStream.writeObject(server.sharedObject)
                    } else {
                        objectOutputStream.writeObject(null)
                    }
                } catch (e10: Exception) {
                    // Any stream, digest or class failure is logged with the peer's address and
                    // ends this run.
                    RemoteAccessServer.logger.log(StringBuffer("Connection to ").append(socket.inetAddress.hostAddress).append(" abruply broke").toString(), e10)
                }
            }
            // Kind 16 subscribes the payload observer to the Maybe in context.
            16 -> {
                (context as io.reactivex.Maybe<Any?>).subscribe(payload as io.reactivex.MaybeObserver<Any?>)
            }
            // Kinds 17 and 18 pass the payload to onError or onSuccess of the context's b. Kind 18
            // throws a NullPointerException if payload is null.
            17 -> {
                (context as io.reactivex.internal.operators.single.g_2<Any?>).b.onError(payload as Throwable)
            }
            18 -> {
                (context as io.reactivex.internal.operators.single.g_2<Any?>).b.onSuccess(payload!!)
            }
            // Kinds 19 and 20 both resume a continuation with Unit through resumeUndispatched, so
            // it continues on this thread instead of being dispatched again. The roles of context
            // and payload are swapped between the two kinds.
            19 -> {
                with(context as kotlinx.coroutines.CancellableContinuation<Unit>) { (payload as kotlinx.coroutines.CoroutineDispatcher).resumeUndispatched(Unit) }
            }
            20 -> {
                with(payload as kotlinx.coroutines.CancellableContinuation<Unit>) { (context as kotlinx.coroutines.android.HandlerDispatcher).resumeUndispatched(Unit) }
            }
            21 -> {
                // Kind 21 bridges a ListenableFuture to a coroutine. Cancellation cancels the
                // continuation, a value resumes it, and an ExecutionException resumes it with its
                // cause; other exceptions from the read escape run().
                val future = payload as ListenableFuture<*>
                val continuation = context as kotlinx.coroutines.CancellableContinuation<Any?>
                if (future.isCancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resumeWith(Result.success(com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future)))
                    } catch (e11: ExecutionException) {
                        continuation.resumeWith(Result.failure(e11.cause!!))
                    }
                }
            }
            22 -> {
                // Runs queued tasks; after 16 in a row it hands back to the dispatcher if that is needed.
                val limitedDispatcher = context as kotlinx.coroutines.internal.o_2
                // Each pass runs the current payload and then stores the next queued task in
                // payload. When the queue is empty, the run ends.
                var i = 0
                do {
                    try {
                        (payload as Runnable).run()
                    } catch (e12: Throwable) {
                        // A task that throws is passed with an empty context to p, and the loop
                        // carries on with the next task.
                        com.google.android.gms.internal.auth.o_2.p(kotlin.coroutines.EmptyCoroutineContext, e12)
                    }
                    payload = limitedDispatcher.h() ?: return
                } while (++i < 16 || !limitedDispatcher.a.isDispatchNeeded(limitedDispatcher))
                limitedDispatcher.a.dispatch(limitedDispatcher, this)
            }
            23 -> {
                // Kind 23 takes one pending post from the queue and throws an
                // IllegalStateException if the queue is empty.
                val pendingPost = (payload as PictureTask).poll() ?: throw IllegalStateException("No pending post available")
                (context as EventBus).deliver(pendingPost)
            }
            else -> {
                // Any other kind passes the context's b to the private size update of the GIF
                // view.
                val textureView = payload as GifTextureView
                val handle: Any = (context as pl.droidsonroids.gif.h_2).b
                textureView.c(handle)
            }
        }
    }

    /**
     * For kind 6 the callback is added to the string through the helper. Every other kind uses the
     * default toString.
     */
    override fun toString(): String {
        return if (kind == 6) {
            val helper = com.bumptech.glide.d.x(this)
            val callback = this.context as FutureCallback<*>
            helper.addValue(callback)
            helper.toString()
        } else {
            super.toString()
        }
    }
}

// Kind 23 is the served event bus's async poster: the queued node's event goes to its subscriber.
private fun EventBus.deliver(post: hn.DeviceConnector) =
    org.greenrobot.eventbus.PendingPostDelivery.deliver(this, post.subscription, post.event)

// The last kind is the served GIF texture view's size update from its decoder (private there).
private fun GifTextureView.c(handle: Any) {
    // The method is looked up by name on every call. first throws a NoSuchElementException if no
    // method has that name, and invoke wraps any failure inside the method in an
    // InvocationTargetException.
    GifTextureView::class.java.declaredMethods.first { it.name == "updateTextureViewSize" }
        .apply { isAccessible = true }.invoke(this, handle)
}
