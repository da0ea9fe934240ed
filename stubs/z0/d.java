// Stand-in for a shrunk image library's bitmap pool interface that HistoryClickListener implements.
package z0;

import android.graphics.Bitmap;

public interface d {
    void b(Bitmap bitmap);

    Bitmap c(int width, int height, Bitmap.Config config);

    Bitmap d(int width, int height, Bitmap.Config config);
}
