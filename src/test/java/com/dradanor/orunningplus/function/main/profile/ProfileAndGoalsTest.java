/*
 * Tests the profile and goal pickers against a bound pointer watch whose writes are captured as a
 * list of packets. Each test opens an activity, clicks a row to show a wheel picker, and turns the
 * wheels and taps OK through pick. It then checks the shown text, the UserInfo row in Realm and
 * the bytes written to the watch. Storage and writes happen off the main thread, so stored and
 * packet poll for about two seconds instead of reading once. The @Before hook binds the watch and
 * marks it connected before any activity is built, and @After forgets it.
 */
package com.dradanor.orunningplus.function.main.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.WatchLink;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.function.goal.GoalActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.google.firebase.sessions.y0_2;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The profile and goal pickers: what is picked is shown, stored and written to a bound pointer watch. */
@RunWith(AppRunner.class)
public class ProfileAndGoalsTest {
    /**
     * Packets captured by the pointer watch link in write order; each packet's first byte is
     * compared as its command.
     */
    private List<byte[]> sent;

    @Before
    public void linkAPointerWatch() {
        BoundWatch.bind("DEVICE_POINTER", "00:11:22:33:44:55");
        sent = WatchLink.pointer().sent;
        y0_2.y().connectState = 100;
    }

    @After
    public void unbindTheWatch() {
        BoundWatch.forget();
    }

    /**
     * Polls sent up to 100 times at 20 ms for the first packet whose first byte equals command,
     * and fails after about two seconds. packet[0] is a signed byte, so only commands 0 to 127 can
     * match.
     */
    private byte[] packet(int command) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (byte[] packet : sent) {
                if (packet[0] == command) {
                    return packet;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing written with command " + command);
    }

    /**
     * Re-reads the first UserInfo every 20 ms, up to 100 times, until done accepts it. It returns
     * the last read, which may be null or not yet done, so the caller's assertion is what fails
     * then.
     */
    private static UserInfo stored(Predicate<UserInfo> done) throws InterruptedException {
        UserInfo user = null;
        for (int i = 0; i < 100 && (user == null || !done.test(user)); i++) {
            Thread.sleep(20); // the store is written on a background coroutine
            user = RealmExtensionsKt.queryFirst(new UserInfo());
        }
        return user;
    }

    /**
     * Collects view and all of its descendants depth first, parents before children, so wheels
     * appear in layout order.
     */
    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The user turns the picker's wheels to the given rows and taps OK. */
    private static void pick(View root, int... rows) {
        // Wheels take rows in the order the tree walk finds them; wheels beyond the given rows
        // keep their current item.
        List<View> all = new ArrayList<>();
        views(root, all);
        int wheel = 0;
        for (View view : all) {
            if (view instanceof MyWheelView && wheel < rows.length) {
                ((MyWheelView) view).setCurrentItem(rows[wheel++]);
            }
        }
        // Taps the first view whose text is exactly OK; orElseThrow fails the test if the picker
        // shows none.
        all.stream().filter(view -> view instanceof TextView && "OK".contentEquals(((TextView) view).getText()))
                .findFirst().orElseThrow().performClick();
        // Idles the main looper so work posted by the OK handler runs before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weightAndHeightKeepTheirTenths() throws InterruptedException {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.getMBind().rlWeight.performClick();
        pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 72 - 20, 5, 0); // 72, .5, kg
        assertEquals("72.5 kg", profile.getMBind().tvWeight.getText().toString());
        assertEquals(72.5f, stored(user -> user.getWeight() > 0).getWeight(), 0f);
        // Byte 4 of command 2 carries only the whole kilograms, 72 of 72.5.
        assertEquals(72, packet(2)[4]);

        // Clears the captured writes so the height check cannot match the packet written for the
        // weight.
        sent.clear();
        profile.getMBind().rlHeight.performClick();
        pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 175 - 50, 5, 0); // 175, .5, cm
        assertEquals(175.5f, stored(user -> user.getHeight() > 0).getHeight(), 0f);
        // 175 does not fit a signed byte, so it is compared as (byte) 175, which is -81; the
        // tenths are dropped here too.
        assertEquals((byte) 175, packet(2)[3]);
    }

    @Test
    public void pickedGoalsAreStoredAndTheStepGoalReachesTheWatch() throws InterruptedException {
        GoalActivity goals = Robolectric.buildActivity(GoalActivity.class).setup().get();
        View screen = goals.getWindow().getDecorView();
        goals.getMBind().distanceLayout.performClick();
        pick(screen, 9); // 1.0, 1.5, ... 5.5 km
        assertEquals(5.5f, stored(user -> user.getDistanceGoal() > 0).getDistanceGoal(), 0f);

        // Waiting for command 11 before clearing keeps a late distance write from being taken for
        // the step write.
        packet(11); // the whole profile went out with it
        sent.clear();
        goals.getMBind().stepsLayout.performClick();
        pick(screen, 5); // 3000, 4000, ... 8000 steps
        assertEquals(8000, stored(user -> user.getStepGoal() > 0).getStepGoal());
        byte[] goal = packet(11);
        // Bytes 4 and 5 hold the step goal big-endian, each masked to unsigned: 0x1F40 is 8000, so
        // goal[4] is 0x1F and goal[5] is 0x40.
        assertEquals(0x1F40, (goal[4] & 0xff) << 8 | goal[5] & 0xff);
    }
}
