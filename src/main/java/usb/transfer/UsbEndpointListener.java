/*
 * Runs a background thread that keeps one 255-byte read queued on a single in endpoint and handles
 * whatever request on the shared connection completes next. Because `requestWait` returns
 * completions from any endpoint, the thread also finishes writes queued on bulk out or interrupt
 * out. For a write, it reads the payload from the request's client data (an `AttRequest`, a
 * `UsbCommandPacket` or a `ResponseData`), logs it, stores it on the session and notifies its
 * listener. Data read from bulk in or interrupt in goes to `UsbSession.onDataReceived` as channel
 * 2 or 3. The loop runs while `owner.endpointListening` is set.
 */
package usb.transfer;

import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbRequest;

import app.dispatch.Completable;
import att.AttRequest;
import att.ResponseData;
import command.UsbCommandPacket;
import com.bumptech.glide.f_2;
import util.HexUtil;

import java.nio.ByteBuffer;

public final class UsbEndpointListener extends Thread
{
    public final UsbSession owner;
    public final UsbEndpoint endpoint;
    public final String endpointName;

    public UsbEndpointListener(int mode, UsbSession session)
    {
        super();
        owner = session;
        endpointName = UsbSession.endpointName(mode);
        // mode 2 listens on the bulk in endpoint, any other mode on the interrupt in endpoint
        endpoint = mode == 2 ? session.bulkIn : session.interruptIn;
    }

    @Override
    public final void run()
    {
        super.run();
        UsbLog.log("Running Tips", "start listening for " + endpointName + " in endpoint data...");
        // The flag is checked only after `requestWait` returns, so clearing it stops the thread
        // after the next completion, not at once.
        while (owner.endpointListening)
        {
            // A new request and buffer are made on every pass, and the buffer is attached as
            // client data so the completion branch can reach the bytes that were read.
            UsbRequest usbRequest = new UsbRequest();
            ByteBuffer byteBuffer = ByteBuffer.allocate(255);
            usbRequest.initialize(owner.connection, endpoint);
            usbRequest.setClientData(byteBuffer);
            usbRequest.queue(byteBuffer);
            UsbRequest result;
            try
            {
                // This blocks until any queued request on the connection completes, which need not
                // be the read queued just above; that is why the branch below tests
                // `getEndpoint()`. A thrown exception is handled the same as a null result.
                result = owner.connection.requestWait();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                result = null;
            }
            if (result == null)
            {
                UsbLog.log("Running Tips", "listen " + endpointName + "in thread receive a error result");
                // After a failed wait, the loop queues another read without closing anything.
                continue;
            }
            Object clientData = result.getClientData();
            UsbEndpoint source = result.getEndpoint();
            byte[] payload;
            String name;
            // Completion on an out endpoint means a write finished.
            if (source == owner.bulkOut || source == owner.interruptOut)
            {
                name = source == owner.bulkOut ? "bulk" : "interrupt";
                if (clientData instanceof AttRequest)
                {
                    payload = ((AttRequest) clientData).payload;
                    // The sent request or command is stored on the session as the current one
                    // before its listener is notified.
                    owner.currentAttRequest = (AttRequest) clientData;
                }
                else if (clientData instanceof UsbCommandPacket)
                {
                    payload = ((UsbCommandPacket) clientData).payload;
                    owner.currentCommand = (UsbCommandPacket) clientData;
                }
                else
                {
                    // Client data that is neither of the two packet types is cast to
                    // `ResponseData`.
                    payload = ((ResponseData) clientData).data;
                }
                String getName = clientData.getClass().getSimpleName();
                String string = HexUtil.toHexString(payload);
                UsbLog.log(getName, "write data (" + name + " out, len = " + payload.length + ") hex string: " + string);
                UsbLog.log(getName, "write data to (" + name + " out) success");
                if (clientData instanceof AttRequest)
                {
                    f_2 baseTaskListener = ((AttRequest) clientData).listener;
                    if (baseTaskListener != null)
                    {
                        baseTaskListener.x();
                    }
                }
                else if (clientData instanceof UsbCommandPacket)
                {
                    f_2 baseTaskListener = ((UsbCommandPacket) clientData).listener;
                    if (baseTaskListener != null)
                    {
                        baseTaskListener.x();
                    }
                }
                else
                {
                    Completable completeListener = ((ResponseData) clientData).completeListener;
                    if (completeListener != null)
                    {
                        completeListener.complete();
                    }
                }
            }
            else if (source == owner.bulkIn || source == owner.interruptIn)
            {
                // This passes the buffer's whole 255-byte backing array, whatever length was
                // actually received.
                payload = ((ByteBuffer) clientData).array();
                if (source == owner.bulkIn)
                {
                    UsbSession.onDataReceived(owner, payload, 2);
                }
                else
                {
                    UsbSession.onDataReceived(owner, payload, 3);
                }
            }
            // Each handled request is closed before the next read is queued.
            result.close();
        }
        UsbLog.log("Running Tips", "stop listening " + endpointName + " in thread");
    }
}
