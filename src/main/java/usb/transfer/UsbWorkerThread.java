/*
 * Runs one of three loops on a `UsbSession`, chosen by `mode`. Mode 0 polls the control endpoint
 * with a vendor IN transfer and passes each non-empty read to `UsbSession.onDataReceived` as
 * channel 0. Mode 1 takes `AttRequest`s from `attQueue`, and mode 2 takes `UsbCommandPacket`s from
 * `commandQueue`. Each item is prepared, packed and sent on bulk out, interrupt out or the control
 * endpoint, in that order of preference. The thread then waits on `attResponseReceived` or
 * `commandCompleted` before taking the next item, holding `attLock` or `commandLock` from the take
 * until the wait ends.
 */
package usb.transfer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import att.AttRequest;
import command.UsbCommandPacket;
import com.bumptech.glide.f_2;

public final class UsbWorkerThread extends Thread
{
    public int mode;
    public final UsbSession owner;

    public UsbWorkerThread(UsbSession session, int mode)
    {
        super();
        this.mode = mode;
        owner = session;
    }

    // Modes: 0 reads the control endpoint, 1 sends att requests, 2 sends usb commands.
    public UsbWorkerThread(int mode, UsbSession session)
    {
        // Mode values other than 1 or 2 become 0, so 5 starts the control reader. The other
        // constructor keeps its value as given, and anything other than 0 or 1 falls to the
        // command loop.
        this(session, mode == 1 ? 1 : mode == 2 ? 2 : 0);
    }


    @Override
    public final void run()
    {
        AttRequest attRequest;
        String name;
        UsbCommandPacket command;
        String getName;
        switch (mode)
        {
            case 0:
                super.run();
                UsbLog.log("Running Tips", "start listening for control endpoint data...");
                while (owner.controlListening)
                {
                    byte[] buffer = new byte[255];
                    int i;
                    try
                    {
                        // 192 is 0xC0, a device-to-host vendor request to the device, per the USB
                        // standard. The arguments are request 1, value 0, index 0, up to 255 bytes
                        // and a 1 ms timeout. The call returns the byte count, or a negative value
                        // on failure.
                        i = owner.connection.controlTransfer(192, 1, 0, 0, buffer, 255, 1);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // An exception is counted as 0 bytes, so the loop logs it as a failed
                        // receive.
                        i = 0;
                    }
                    if (i > 0)
                    {
                        // Only the `i` bytes received are copied, so for example a 7-byte read
                        // passes a 7-byte array.
                        byte[] target = new byte[i];
                        System.arraycopy(buffer, 0, target, 0, i);
                        UsbSession.onDataReceived(owner, target, 0);
                        try
                        {
                            // The 20 ms pause follows successful reads only; after a failed read
                            // the loop polls again at once.
                            Thread.sleep(20L);
                        }
                        catch (InterruptedException e2)
                        {
                            e2.printStackTrace();
                        }
                    }
                    else
                    {
                        UsbLog.log("Running Tips", "receive data on control endpoint failed, " + i);
                    }

                }
                UsbLog.log("Running Tips", "stop listening control endpoint thread");
                return;
            case 1:
                super.run();
                UsbLog.log("Running Tips", "start send att request data...");
                // `take` blocks while the queue is empty and throws `InterruptedException` when
                // the thread is interrupted, which ends the loop through the break below.
                while (!isInterrupted())
                {
                    owner.attLock.lock();
                    try
                    {
                        attRequest = owner.attQueue.take();
                        // Each request is prepared, packed and has its payload built, in that
                        // order, before it is sent.
                        attRequest.prepare();
                        attRequest.pack();
                        attRequest.payload();
                        name = attRequest.getClass().getSimpleName();
                        f_2 baseTaskListener = attRequest.listener;
                        // Bulk out is sent as channel 2, interrupt out as channel 3, and the
                        // control endpoint is used only when neither out endpoint exists.
                        if (owner.bulkOut != null)
                        {
                            UsbSession.sendOnEndpoint(owner, attRequest, 2);
                        }
                        else if (owner.interruptOut != null)
                        {
                            UsbSession.sendOnEndpoint(owner, attRequest, 3);
                        }
                        else
                        {
                            UsbSession.sendOnControl(owner, attRequest);
                        }

                        // A false result means no response arrived within 30 seconds. The
                        // listener's `v()` is then called and every request still queued is
                        // dropped without being sent.
                        if (!owner.attResponseReceived.await(30L, TimeUnit.SECONDS))
                        {
                            UsbLog.log(name, "receive server response timeout");
                            if (baseTaskListener != null)
                            {
                                baseTaskListener.v();
                            }
                            LinkedBlockingQueue<AttRequest> queue = owner.attQueue;
                            if (queue != null)
                            {
                                queue.clear();
                            }
                        }
                    }
                    catch (InterruptedException e)
                    {
                        UsbLog.log("Running Tips", "stop send att request thread.");
                        break;
                    }
                    finally
                    {
                        owner.attLock.unlock();
                    }
                }
                return;
            // This branch handles mode 2 and any other value stored through the first constructor.
            default:
                super.run();
                UsbLog.log("Running Tips", "start send usb command data...");
                while (!isInterrupted())
                {
                    owner.commandLock.lock();
                    try
                    {
                        command = owner.commandQueue.take();
                        if (command != null)
                        {
                            command.prepare();
                            command.pack();
                            command.payload();
                            getName = command.getClass().getSimpleName();
                            f_2 baseTaskListener = command.listener;
                            if (owner.bulkOut != null)
                            {
                                UsbSession.sendOnEndpoint(owner, command, 2);
                            }
                            else if (owner.interruptOut != null)
                            {
                                UsbSession.sendOnEndpoint(owner, command, 3);
                            }
                            else
                            {
                                UsbSession.sendOnControl(owner, command);
                            }
                            // The wait here is 5000 ms. On timeout, `v()` is called but the queue
                            // is left intact, unlike the ATT loop.
                            if (!owner.commandCompleted.await(5000L, TimeUnit.MILLISECONDS))
                            {
                                UsbLog.log(getName, "receive usb command completed event timeout");
                                if (baseTaskListener != null)
                                {
                                    baseTaskListener.v();
                                }
                            }
                        }
                    }
                    catch (InterruptedException e)
                    {
                        // An interrupt during `take` or the wait ends the loop, and the `finally`
                        // block still releases `commandLock`.
                        UsbLog.log("Running Tips", "stop send usb command thread.");
                        break;
                    }
                    finally
                    {
                        owner.commandLock.unlock();
                    }
                }
        }
    }
}
