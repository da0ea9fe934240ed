/*
 * Serves as one ServiceConnection whose kind code decides which bound service it belongs to and
 * what happens when the binding comes up or goes down. Each branch casts the stored target to its
 * owner type, stores or clears a binder-derived handle on that owner, and lets others know. The
 * generic host posts work to its handler, the session client hands on queued messages, the
 * application keeps the BLE service, the DFU proxy registers a callback or rebinds, and the
 * watch-face services flip a connected flag and wake threads blocked on their lock. Both callbacks
 * switch on the same kind, so each disconnect branch undoes the state its connect counterpart set.
 */
package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.sessions.t0_2
import com.google.firebase.sessions.u0_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.service.BleService
import com.sifli.watchfacelibrary.SifliWatchfaceService
import com.sifli.watchfacelibraryzh.SifliWFService
import dfu.DfuCallback2
import dfu.callback.DfuCallbackStub
import dfu.ipc.IRealsilDfu
import dfu.ipc.RealsilDfuProxy
import dfu.proxy.DfuProxy
import androidx.camera.core.impl.CallbackDispatcher
import handlers.ActionDispatcher
import logging.DfuLogger
import serialtrans.SerialTransBinder
import transport.WatchfaceTransportCallback
import watchface.WatchfaceBinder
import java.util.ArrayList

/**
 * kind is fixed at construction; every value above 5 falls to the last branch, the second
 * watch-face library.
 */
class ServiceConnectionImpl(@JvmField val target: Any, @JvmField val kind: Int) : ServiceConnection {

    /**
     * Builds the kind 0 connection for a ServiceHost.
     */
    constructor(host: ServiceHost) : this(host, 0)

    override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
        when (kind) {
            0 -> {
                val service = target as ServiceHost
                service.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name)
                // The binder is handed to a task on the host's handler, so the connection work
                // runs on that handler's thread rather than inside this callback.
                service.getHandler().post(BinderConnectedTask(this, binder))
            }
            1 -> {
                val client = target as u0_2
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + client.c_3.size)
                client.b = Messenger(binder)
                val pendingMessages = ArrayList<Message>()
                // drainTo moves every message queued while unbound into a local list and empties
                // the queue, and that list goes into the t0_2 task passed on below.
                client.c_3.drainTo(pendingMessages)
                m0_2.n(
                    com.google.android.play.core.appupdate.c.a(client.a),
                    null,
                    t0_2(client, pendingMessages, null),
                    3
                )
            }
            2 -> {
                v0_2.g("onServiceConnected: 服务绑定成功")
                val app = target as OSportApplication
                // Throws ClassCastException when the binder is not a BleBinder, which is
                // the case for a binder from another process.
                app.bleService = (binder as com.dradanor.orunningplus.service.BleBinder).service
            }
            3 -> {
                DfuLogger.info(
                    "onServiceConnected: className=" + name.className + ", packageName=" + name.packageName
                )
                val proxy = target as DfuProxy
                var dfuService: IRealsilDfu? = null
                // A null binder leaves dfuService null, which leads to the rebind path further
                // down.
                if (binder != null) {
                    // Use the in-process implementation when available, otherwise talk to the remote one
                    val localInterface = binder.queryLocalInterface("com.realsil.sdk.dfu.IRealsilDfu")
                    dfuService = if (localInterface != null && localInterface is IRealsilDfu) {
                        localInterface
                    } else {
                        RealsilDfuProxy(binder)
                    }
                }
                // The service is stored before addCallback because the call reads it back
                // from proxy.service.
                proxy.service = dfuService
                if (dfuService != null) {
                    try {
                        // An addCallback result of false drops the binding rather than keeping it
                        // without a callback; only a successful registration tells the listener
                        // that the service is connected.
                        if ((proxy.service as IRealsilDfu).addCallback(
                                "DfuProxy",
                                proxy.callbackStub as DfuCallbackStub?
                            )
                        ) {
                            val callback = proxy.callback as DfuCallback2?
                            if (callback != null) {
                                callback.onServiceConnectionStateChange(true, proxy)
                            }
                        } else {
                            DfuLogger.warn("registerCallback failed, need to unbind")
                            proxy.unbindDfuService()
                        }
                    } catch (e: RemoteException) {
                        // A RemoteException during registration also unbinds, and the listener is
                        // not told in this case.
                        DfuLogger.error(e.toString())
                        proxy.unbindDfuService()
                    }
                } else {
                    // With no usable service, the listener, if any, hears false, and binding is
                    // retried at once whether or not a listener exists.
                    val callback = proxy.callback as DfuCallback2?
                    if (callback != null) {
                        callback.onServiceConnectionStateChange(false, proxy)
                    }
                    DfuLogger.info("rebind DfuService...")
                    proxy.bindDfuService()
                }
            }
            4 -> {
                Log.d("watchfaceService", "onServiceConnected, " + name.toString())
                val watchfaceService = target as SifliWatchfaceService
                watchfaceService.l = true
                // notifyAll needs the monitor held, hence the synchronized block; the cast to
                // java.lang.Object exposes notifyAll, which Kotlin's Any does not declare.
                synchronized(watchfaceService.h) {
                    (watchfaceService.h as java.lang.Object).notifyAll()
                }
                // Waiters are woken before the binder is stored in a, and a null binder throws at
                // the !! below only after that wake-up.
                val watchfaceBinder = binder as WatchfaceBinder?
                watchfaceService.a = watchfaceBinder
                watchfaceBinder!!.service.t = WatchfaceTransportCallback(this)
            }
            5 -> {
                Log.d("wf-service", "onServiceConnected, " + name.toString())
                val wfService = target as SifliWFService
                // Here the binder is stored in b before the waiters on d are woken, and the
                // dispatcher is attached afterwards.
                wfService.c_3 = true
                val transBinder = binder as SerialTransBinder?
                wfService.b = transBinder
                // A null binder throws NullPointerException here, before the waiters are woken.
                val transService = transBinder!!.service
                synchronized(wfService.d) {
                    (wfService.d as java.lang.Object).notifyAll()
                }
                transService.u = CallbackDispatcher(this, 12)
            }
            else -> {
                Log.d("watchfaceService", "onServiceConnected, " + name.toString())
                val watchfaceService = target as com.sifli.watchfacelibraryzh.SifliWatchfaceService
                // The same order as kind 4, applied to the other library's service: set the flag,
                // wake waiters on h, store the binder, attach the dispatcher.
                watchfaceService.k = true
                synchronized(watchfaceService.h) {
                    (watchfaceService.h as java.lang.Object).notifyAll()
                }
                val transBinder = binder as SerialTransBinder?
                watchfaceService.a = transBinder
                transBinder!!.service.u = ActionDispatcher(this, 28)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        when (kind) {
            0 -> {
                val service = target as ServiceHost
                service.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name)
                // Disconnect work is likewise posted to the host's handler, as a
                // ConnectionRunnable.
                service.getHandler().post(ConnectionRunnable(this, 1))
            }
            1 -> {
                // Clearing the Messenger marks the client as unbound again.
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService")
                (target as u0_2).b = null
            }
            2 -> {
                v0_2.g("onServiceConnected: 服务被解绑")
                val app = target as OSportApplication
                // Dropping the reference leaves the application without a BLE service until the
                // next connection.
                app.bleService = null
            }
            3 -> {
                val proxy = target as DfuProxy
                DfuLogger.warn("Proxy object disconnected with an extreme situations")
                try {
                    // The callback is removed only while a service is still held; a
                    // RemoteException here is logged and cleanup carries on.
                    if (proxy.service as IRealsilDfu? != null) {
                        (proxy.service as IRealsilDfu).removeCallback(
                            "DfuProxy",
                            proxy.callbackStub as DfuCallbackStub?
                        )
                    }
                } catch (e: RemoteException) {
                    DfuLogger.error(e.toString())
                }
                // The service is cleared even when removal failed.
                proxy.service = null
                // Unlike the null-binder path in onServiceConnected, a rebind here happens only
                // when a listener is registered.
                val callback = proxy.callback as DfuCallback2?
                if (callback != null) {
                    callback.onServiceConnectionStateChange(false, null)
                    proxy.bindDfuService()
                }
            }
            4 -> {
                Log.d("watchfaceService", "onServiceDisconnected" + name.toString())
                val watchfaceService = target as SifliWatchfaceService
                // The flag and i are set before notifyAll, so a woken waiter that checks them
                // finds the disconnected values.
                watchfaceService.l = false
                watchfaceService.i = 4
                synchronized(watchfaceService.h) {
                    (watchfaceService.h as java.lang.Object).notifyAll()
                }
            }
            5 -> {
                Log.d("wf-service", "onServiceDisconnected" + name.toString())
                val wfService = target as SifliWFService
                // Only the flag changes on disconnect, and the binder stored in b is left in
                // place.
                wfService.c_3 = false
                synchronized(wfService.d) {
                    (wfService.d as java.lang.Object).notifyAll()
                }
            }
            else -> {
                Log.d("watchfaceService", "onServiceDisconnected" + name.toString())
                val watchfaceService = target as com.sifli.watchfacelibraryzh.SifliWatchfaceService
                // This mirrors kind 4's disconnect on the second library's service.
                watchfaceService.k = false
                watchfaceService.i = 4
                synchronized(watchfaceService.h) {
                    (watchfaceService.h as java.lang.Object).notifyAll()
                }
            }
        }
    }
}
