/*
 * Drives the Watch faces tab for an IC-type watch from start to finish. A local server serves one
 * dial preview, and the watch's dial info is saved through DialInfoSaveCoroutine. The test then
 * checks the fragment's slot list and that tapping edit on a slot opens ClockFaceActivity. Order
 * matters: the server answer and URL property are set before MainActivity is built, and the stored
 * dial count is awaited before the tab is selected. The @After hook unpairs the watch so the next
 * test starts without one.
 */
package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.ZdDialEntity;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.function.dialSelect.DialInfoSaveCoroutine;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;


import io.realm.RealmList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The dial slots of an IC (Oplayer) watch on the Watch faces tab. */
@RunWith(AppRunner.class)
public class WatchFaceSlotsTest {
    @After
    public void unpair() {
        DialWatch.unpair();
    }

    @Test
    public void theTabShowsTheSlotsWithTheServedPreviewAndEditsOneInTheDialList() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // The served list holds only dial id 5 with a preview path, so only the custom dial
            // 5's slot can pick up five.png.
            server.answer("/otav2/api/v1/user/checkClockDial.php", "{\"status\":0,\"msg\":\"success\",\"format\":\"1\","
                    + "\"digest\":\"d1\",\"data\":[{\"id\":\"5\",\"dialName\":\"Five\",\"dialPreviewPath\":\"five.png\"}]}");
            // Points the remote config's otav2 base URL at the local server before MainActivity is
            // built.
            System.setProperty("remoteconfig.otav2_url", server.url());
            SpUtils.put(128L, "oplayer_device_function_long");
            SpUtils.put(1, "oplayer_device_dial_version");
            DialWatch.oplayer(80);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ZdDialInfo dials = new ZdDialInfo(); // the watch's dial info, synced before the tab opens: a prefab dial 3 and a custom dial 5
            dials.setMacAddress("00:11:22:33:44:55");
            dials.setDialPrefabList(new RealmList<>(3L));
            dials.setDialCustomizeList(new RealmList<>(5L));
            RealmExtensionsKt.c(new ZdDialEntity());
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DialInfoSaveCoroutine(dials, null));
            // The save runs on the IO dispatcher, so this polls until both dial entities, prefab 3
            // and custom 5, are stored.
            DialWatch.await(() -> RealmExtensionsKt.queryAll(new ZdDialEntity()).size() == 2);
            main.getMBind().bnvMain.setSelectedItemId(R.id.tab_dial);
            ClockFaceFragmentIC slots = (ClockFaceFragmentIC) main.getDialContainerFragment().clockFaceFragment.getValue();
            // Index 1 is dial 5's slot, the only one the server gave a preview for, so its path
            // confirms the served answer was merged into the slots.
            DialWatch.await(() -> slots.dialList.size() == 2 && "five.png".equals(slots.dialList.get(1).dialPreviewPath));

            RecyclerView list = slots.getMBind().rvDial;
            // A RecyclerView has no child views until it is measured and laid out; without these
            // two calls getChildAt(1) would return null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(1).findViewById(R.id.tv_dial_select_item_edit).performClick();
            Intent editor = shadowOf(main).getNextStartedActivity();
            // Skips started intents that carry no component until the explicit editor launch turns
            // up; if the queue runs out, the null intent fails the test.
            while (editor.getComponent() == null) {
                editor = shadowOf(main).getNextStartedActivity();
            }
            assertEquals(ClockFaceActivity.class.getName(), editor.getComponent().getClassName());
            // The editor receives the tapped slot's position, 1 here.
            assertEquals(1, editor.getIntExtra("dial_position", -1));
        }
    }
}
