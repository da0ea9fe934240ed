/*
 * Drives InitUserInfoActivity's pager in Robolectric. page() finds an attached fragment of the
 * wanted type and makes it the current item. turn() imitates a user spinning a wheel by setting
 * the inner NumberPicker and firing its change listener by hand. The tests check the birthday
 * written to the user info, the photo page's next and back buttons, and the connect page's scan
 * and back buttons.
 */
package com.dradanor.orunningplus.function.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The first-start pages: the birthday wheels, and the arrows of the photo and connect pages. */
@RunWith(AppRunner.class)
public class FirstStartPagesTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own freshly set-up
     * activity.
     */
    private final InitUserInfoActivity pages = Robolectric.buildActivity(InitUserInfoActivity.class).setup().get();
    private final ViewPager pager = pages.getMBind().viewPager;

    private <T extends Fragment> T page(Class<T> type) {
        // Idles the main looper first so the pager has attached its fragments before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : pages.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The position comes from the activity's own fragments list, which must hold the
                // same instances the fragment manager returns.
                pager.setCurrentItem(pages.fragments.indexOf(f));
                return type.cast(f);
            }
        }
        // Only fragments already created by the pager can be found; a page not yet attached ends
        // here.
        throw new AssertionError(type + " is not a page");
    }

    /** The user turns a wheel to the item at index. */
    private static void turn(MyWheelView wheel, int index) {
        // The wheel's first child must be a NumberPicker.
        NumberPicker picker = (NumberPicker) wheel.getChildAt(0);
        int old = picker.getValue();
        picker.setValue(index);
        // setValue does not call the change listener, so the listener is called here with the old
        // and new values.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, index);
    }

    @Test
    public void theBirthdayIsStoredAsPicked() {
        BirthdayFragment birthday = page(BirthdayFragment.class);
        // Year index 60 has to be 1990 for the assertion below; day index 9 is the 10th.
        turn(birthday.getMBind().wheelYear, 60);
        turn(birthday.getMBind().wheelDay, 9);
        birthday.getMBind().ivNext.performClick();
        // The month is read back from its wheel since the test leaves it untouched; the pattern
        // pads the day but not the month.
        assertEquals("1990-" + (birthday.getMBind().wheelMonth.getCurrentItem() + 1) + "-10", new SimpleDateFormat("yyyy-M-dd", Locale.US)
                .format(UserDataManager.Companion.getInstance().getUserInfo().getBirthday()));
        // Passing through index 1 and then to index 4, the fifth month, must give the day wheel 31
        // items again.
        turn(birthday.getMBind().wheelMonth, 1);
        turn(birthday.getMBind().wheelMonth, 4);
        assertEquals(31, birthday.getMBind().wheelDay.getAdapter().getItemsCount());
    }

    @Test
    public void thePhotoPageMovesThroughTheWizard() {
        UserPhotoFragment photo = page(UserPhotoFragment.class);
        photo.getMBind().btnNext.performClick();
        // Next on the photo page moves the pager to item 2; back from item 1 goes to item 0.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        photo.getMBind().btnBack.performClick();
        assertEquals(0, pager.getCurrentItem());
        // Going back stays in the wizard: the activity neither finishes nor starts another screen.
        assertFalse(pages.isFinishing());
        assertNull(shadowOf(pages).getNextStartedActivity());
    }

    @Test
    public void theConnectPageScansForAWatchOrGoesBack() {
        ConnectDeviceFragment connect = page(ConnectDeviceFragment.class);
        connect.getMBind().ivNext.performClick();
        // getNextStartedActivity also removes the intent it returns, so later calls see only later
        // starts.
        assertEquals(ConnectActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
        connect.getMBind().ivPrevious.performClick();
        // Previous moves to the page right before the connect page.
        assertEquals(pages.fragments.indexOf(connect) - 1, pager.getCurrentItem());
    }
}
