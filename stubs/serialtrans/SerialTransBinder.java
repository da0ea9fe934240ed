// Stand-in for the Sifli serial transport service's binder: it hands out the service, whose callback the client sets; nothing is ever sent.
package serialtrans;

import android.os.Binder;

public class SerialTransBinder extends Binder {
    public final TransportService service = new TransportService();

    public static class TransportService {
        /** The callback that transfer results would be reported to. */
        public Object u;
    }
}
