// Stand-in for the Sifli watch face service's binder: it hands out the service, whose callback the client sets; nothing is ever sent.
package watchface;

import android.os.Binder;

public class WatchfaceBinder extends Binder {
    public final WatchfaceService service = new WatchfaceService();

    public static class WatchfaceService {
        /** The callback that transfer results would be reported to. */
        public Object t;
    }
}
