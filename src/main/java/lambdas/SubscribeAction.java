package lambdas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradanor.orunningplus.OSportApplication;
import com.kct.bluetooth.KCTBluetoothManager;
import com.kct.bluetooth.bean.CustomClockDialItem;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The background work of a KCT dial cell (kind 18): the watch SDK downloads the dial's preview
 * into the cache folder, and the decoded bitmap is emitted for the cell's image. Without a
 * preview file nothing is emitted.
 */
public final class SubscribeAction implements ObservableOnSubscribe<Object> {
    public final int kind;
    public final Object owner;
    public final CustomClockDialItem item;

    public SubscribeAction(int kind, Object owner, CustomClockDialItem item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        Context context = OSportApplication.appContext;
        File preview = new File(context.getCacheDir(), "kct_dial_preview_" + this.item.getDialId() + ".png");
        KCTBluetoothManager.getInstance().customClockDialDownloadDialPreview(this.item, preview);
        if (preview.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(preview.getAbsolutePath());
            if (bitmap != null) {
                emitter.onNext(bitmap);
            }
        }
        emitter.onComplete();
    }
}
