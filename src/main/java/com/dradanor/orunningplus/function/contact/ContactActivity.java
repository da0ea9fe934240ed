/*
 * Keeps the list of phone contacts that is synced to a connected watch. Contacts come from local
 * storage or from the system contact picker, and each is checked against `maxContacts` and against
 * the phone numbers already in the list. Picked rows come back through `onActivityResult`, which
 * passes them to `addContact` or `addSosContact` according to the request code. On a Veepoo device
 * each new contact is sent with `sendContacts`, and a copy is passed to `RealmExtensionsKt.q`. The
 * `contacts` list is shared with `ContactAdapter`, so every change to it is followed by an adapter
 * notification. An emergency entry is recognised by a non-null first name.
 */
package com.dradanor.orunningplus.function.contact;

import com.dradanor.orunningplus.OSportApplication;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.databinding.ActivityContactBinding;
import com.dradanor.orunningplus.manager.ConnectDfuManager;
import com.dradanor.orunningplus.manager.VeepooManager;
import com.dradanor.orunningplus.manager.VeepooManagerCompanion;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.sleep.Util;
import app.businesscard.DispatchRunnable;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import loading.LoadingDialog;
import resources.StringRes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.ThreadMode;

public final class ContactActivity extends BaseActivity<ActivityContactBinding> {
    /**
     * Null until `initView` creates it, and every use below checks for null.
     */
    public ContactAdapter adapter;
    /**
     * Replaced in `initData`. It becomes 10 when the current manager is a `ConnectDfuManager`,
     * otherwise the stored `"device_support_contact_number"` value. If that key is missing the
     * value is 0, and every add then shows the limit toast.
     */
    public int maxContacts = 10;
    /**
     * Request code for the emergency-contact pick started by `PickContactDialogListener`; request
     * code 0 in `onActivityResult` goes to `addContact` instead.
     */
    public final int pickRequestCode = 1;
    public final LoadingDialog helper = new LoadingDialog(1);
    public static final int ZERO_CODE = 0;

    /**
     * The same list instance backs `ContactAdapter`, and `ContactClickListener2` removes entries
     * from it directly, so it is cleared and refilled in place and never reassigned.
     */
    public final ArrayList<ContactBean> contacts = new ArrayList<>();

    /**
     * Appends `item` only while the list is below `maxContacts` and no entry has the same phone
     * number; a duplicate returns quietly with no toast. When the list is full, the limit message
     * is shown instead, for example with 10 entries and a limit of 10.
     */
    public final void addContact(ContactBean item) {
        if (this.contacts.size() < this.maxContacts) {
            String phone = item.getContactPhone();
            boolean find = false;
            Iterator iterator = this.contacts.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ContactBean contact = (ContactBean) iterator.next();
                // `Intrinsics.areEqual` accepts nulls, so two contacts that both have a null phone
                // count as duplicates.
                if (Intrinsics.areEqual(phone, contact.getContactPhone())) {
                    find = true;
                    break;
                }
            }
            if (find) {
                return;
            } else {
                this.contacts.add(item);
            }
            if (!this.contacts.isEmpty()) {
                getMBind().contactList.removeAllViews();
                ContactAdapter contactAdapter = this.adapter;
                if (contactAdapter != null) {
                    contactAdapter.notifyItemChanged(this.contacts.size());
                }
            }
            // Device sync happens only for the Veepoo device type; otherwise the contact exists
            // only in the in-memory list.
            if (Util.isDeviceType("DEVICE_VEEPOO")) {
                VeepooManager veepooManager = VeepooManagerCompanion.getVeepooManager();
                veepooManager.sendContacts(item);
                // A new `ContactBean` with the same six field values is passed on, not `item`
                // itself.
                ContactBean saveData = new ContactBean(
                        item.getContactName(),
                        item.getContactPhone(),
                        item.getContactPhoto(),
                        item.getLastName(),
                        item.getFirstName(),
                        item.getReserve());
                RealmExtensionsKt.q(saveData);
            }
        } else {
            String string = getString(StringRes.cantact_max_tip);
            // The `"%s"` in the template is replaced with the limit as text; a limit of 10 puts
            // "10" in its place.
            showToast(StringsKt.replace(string, "%s", String.valueOf(this.maxContacts), false));
        }
    }

    /**
     * Applies the same limit and duplicate-phone checks as `addContact`, then builds an emergency
     * entry whose first-name slot holds the phone number. When the `"sos_contact"` setting is off,
     * the local list is left unchanged, but the Veepoo branch below still sends `item`.
     */
    public final void addSosContact(ContactBean item) {
        ContactBean sos;
        if (this.contacts.size() < this.maxContacts) {
            String phone = item.getContactPhone();
            boolean find = false;
            Iterator iterator = this.contacts.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ContactBean contact = (ContactBean) iterator.next();
                if (Intrinsics.areEqual(phone, contact.getContactPhone())) {
                    find = true;
                    break;
                }
            }
            if (find) {
                return;
            }
            // Putting the phone number in the first-name slot marks the entry as the emergency
            // contact, which is what `initView` tests for.
            ContactBean sosContact = new ContactBean(item.getContactName(), item.getContactPhone(), item.getContactPhoto(), null, item.getContactPhone(), null);
            boolean isSos = SpUtils.getBoolean("sos_contact", false);
            if (isSos) {
                getMBind().addSosButton.setVisibility(8);
                Iterator sosIterator = this.contacts.iterator();
                while (true) {
                    if (!sosIterator.hasNext()) {
                        sos = null;
                        break;
                    }
                    ContactBean contact2 = (ContactBean) sosIterator.next();
                    if (!Intrinsics.areEqual((Object) contact2, (Object) item) && contact2.getFirstName() != null && Intrinsics.areEqual((Object) contact2, (Object) item)) {
                        sos = contact2;
                        break;
                    }
                }
                if (sos == null || item.getFirstName() == null) {
                    // The rebuilt list has the new emergency entry first, then copies of the
                    // existing contacts that keep only name, phone and photo, so earlier emergency
                    // markers are dropped. Example: `[A(111), B(222, first=222)]` with new
                    // `C(333)` becomes `[C(333, first=333), A, B]`, with no first name on B.
                    ContactBean[] contactBeanArr = {sosContact};
                    List contactBeanList = kotlin.collections.CollectionsKt.arrayListOf(contactBeanArr);
                    List currentContacts = this.contacts;
                    Collection copies = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentContacts, 10));
                    for (Object element : currentContacts) {
                        ContactBean contact3 = (ContactBean) element;
                        copies.add(new ContactBean(contact3.getContactName(), contact3.getContactPhone(), contact3.getContactPhoto(), null, null, null));
                    }
                    contactBeanList.addAll(copies);
                    Iterable allContacts = contactBeanList;
                    Collection withoutSos = new ArrayList();
                    for (Object element : allContacts) {
                        ContactBean contact4 = (ContactBean) element;
                        // Only the new emergency entry has a non-null first name at this point, so
                        // this filter removes just that entry; it is added back at the front
                        // below.
                        if (contact4.getFirstName() == null) {
                            withoutSos.add(element);
                        }
                    }
                    Iterable filtered = withoutSos;
                    HashSet distinctValues = new HashSet();
                    Collection distinctContacts = new ArrayList();
                    for (Object element : filtered) {
                        // `HashSet.add` returns false for a phone number already seen, so the
                        // first contact with each number is kept, in its original order.
                        if (distinctValues.add(((ContactBean) element).getContactPhone())) {
                            distinctContacts.add(element);
                        }
                    }
                    List contactBeans2 = CollectionsKt.toMutableList(distinctContacts);
                    List contactBeans1 = kotlin.collections.CollectionsKt.arrayListOf(new ContactBean[]{sosContact});
                    contactBeans1.addAll(contactBeans2);
                    this.contacts.clear();
                    this.contacts.addAll(contactBeans1);
                }
            }
            if (!this.contacts.isEmpty()) {
                getMBind().contactList.removeAllViews();
                ContactAdapter contactAdapter = this.adapter;
                if (contactAdapter != null) {
                    contactAdapter.notifyItemChanged(this.contacts.size());
                }
            }
            if (Util.isDeviceType("DEVICE_VEEPOO")) {
                v0_2.g("输出numberdelete$");
                VeepooManager veepooManager = VeepooManagerCompanion.getVeepooManager();
                // The original `item` is sent, not `sosContact`, so the device receives whatever
                // first name the caller set.
                veepooManager.sendContacts(item);
                ContactBean saveData = new ContactBean(
                        item.getContactName(),
                        item.getContactPhone(),
                        item.getContactPhoto(),
                        item.getLastName(),
                        item.getFirstName(),
                        item.getReserve());
                RealmExtensionsKt.q(saveData);
            }
        } else {
            String string = getString(StringRes.cantact_max_tip);
            showToast(StringsKt.replace(string, "%s", String.valueOf(this.maxContacts), false));
        }
    }

    /**
     * Appends without clearing `contacts`, so callers that reload must clear the list first, as
     * `onGetEvent` does.
     */
    public final void loadLocalContacts() {
        List list = RealmExtensionsKt.k(new ContactBean());
        v0_2.g("查询本地数据  " + list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ContactBean contact = (ContactBean) iterator.next();
            this.contacts.add(contact);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here is paired with `unregisterEventBus` in `onDestroy`.
        registerEventBus(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        v0_2.g("输出numberdeleteVEEPOO_CONTACT_CALL");
    }

    /**
     * Runs on the main thread. `"veepoo_contact_call"` replaces the whole list with local data and
     * redraws every row. Only `"veepoo_contact_call_delete_error"` posts `DispatchRunnable(this,
     * 4)` and asks the watch for its contacts again. Every other message type,
     * `"veepoo_contact_call_delete"` included, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent event) {
        if (Intrinsics.areEqual(event.messageType, "veepoo_contact_call")) {
            this.contacts.clear();
            loadLocalContacts();
            ContactAdapter contactAdapter = this.adapter;
            if (contactAdapter != null) {
                contactAdapter.notifyDataSetChanged();
            }
            v0_2.g("输出numberdeleteVEEPOO_CONTACT_CALL");
            return;
        }
        if (!Intrinsics.areEqual(event.messageType, "veepoo_contact_call_delete") && Intrinsics.areEqual(event.messageType, "veepoo_contact_call_delete_error")) {
            runOnUiThread(new DispatchRunnable(this, 4));
            VeepooManager veepooManager = VeepooManagerCompanion.getVeepooManager();
            veepooManager.requestContacts();
        }
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_contact;
    }

    @Override
    public final void initData() {
        this.maxContacts = com.google.firebase.sessions.settings.b.j().currentManager instanceof ConnectDfuManager ? 10 : SpUtils.getInt("device_support_contact_number", 0);
    }

    @Override
    public final void initInfo() {
    }

    /**
     * Builds the adapter over `contacts`, fills the list from local storage, and applies theme
     * colours. It then decides whether the emergency button is visible, wires the adapter and
     * button listeners, and on a Veepoo device asks the watch for its contacts.
     */
    @Override
    public final void initView() {
        getMBind().titleText.setText(getString(StringRes.sync_contact));
        // The adapter gets the live list, so the later `loadLocalContacts` call fills it without
        // rebinding.
        this.adapter = new ContactAdapter(LayoutIds.item_sync_contacts, this.contacts);
        loadLocalContacts();
        DataColorBean themeColor = getThemeColor();
        String textColorString = themeColor != null ? themeColor.getGlobalTextColor() : null;
        // resource id used directly as the fallback color value
        int whiteColor = R.color.white;
        // The title, toolbar, content and background colours below are applied only when the theme
        // defines a global text colour.
        if (textColorString != null) {
            boolean themeFlag = v0_2.r().b();
            DataColorBean themeColor1 = getThemeColor();
            String themeName = themeColor1 != null ? themeColor1.getThemeName() : null;
            // The navigation bar keeps its layout colours only when the theme is named `"white"`
            // and the theme flag is true; in any other case both are recoloured.
            if (!Intrinsics.areEqual(themeName, "white") || !themeFlag) {
                TextView textView = getMBind().titleText;
                DataColorBean themeColor2 = getThemeColor();
                String navText = themeColor2 != null ? themeColor2.getNavTextColor() : null;
                int parseColor;
                if (Intrinsics.areEqual(navText, "") && TextUtils.isEmpty(navText)) {
                    parseColor = whiteColor;
                } else {
                    parseColor = Color.parseColor(navText);
                }
                textView.setTextColor(parseColor);
                View view = getMBind().toolbar;
                DataColorBean themeColor3 = getThemeColor();
                String navBackColor = themeColor3 != null ? themeColor3.getNavBackColor() : null;
                int backColor;
                if (Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor)) {
                    backColor = whiteColor;
                } else {
                    backColor = Color.parseColor(navBackColor);
                }
                view.setBackgroundColor(backColor);
            }
            TextView textView2 = getMBind().actionText;
            DataColorBean themeColor4 = getThemeColor();
            textView2.setTextColor(ColorUtils.toColorInt(themeColor4 != null ? themeColor4.getNavTextColor() : null));
            // For these two package names a white theme overrides the title and action colours
            // with `colorPrimary`, after the theme colours have been set above.
            if (Intrinsics.areEqual(getPackageName(), "com.dradanor.silvercrestwatch") || Intrinsics.areEqual(getPackageName(), "com.dradanor.crivitwatch")) {
                DataColorBean themeColor5 = getThemeColor();
                if (Intrinsics.areEqual(themeColor5 != null ? themeColor5.getThemeName() : null, "white")) {
                    TextView textView3 = getMBind().titleText;
                    textView3.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), ColorRes.colorPrimary));
                    TextView textView4 = getMBind().actionText;
                    textView4.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), ColorRes.colorPrimary));
                }
            }
            View view2 = getMBind().contentLayout;
            DataColorBean themeColor6 = getThemeColor();
            view2.setBackgroundColor(ColorUtils.toColorInt(themeColor6 != null ? themeColor6.getHomeCellBackColor() : null));
            io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first entry as a solid colour.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                io.realm.RealmList backGroundColorLists1 = getBackGroundColorLists();
                int startColor = ColorUtils.toColorInt(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null);
                io.realm.RealmList backGroundColorLists2 = getBackGroundColorLists();
                int endColor = ColorUtils.toColorInt(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(1) : null);
                GradientDrawable gradientdrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
                getMBind().backgroundView.setBackground(gradientdrawable);
            } else {
                io.realm.RealmList backGroundColorLists1 = getBackGroundColorLists();
                getMBind().backgroundView.setBackgroundColor(ColorUtils.toColorInt(backGroundColorLists1 != null ? (String) backGroundColorLists1.get(0) : null));
            }
        }
        DataColorBean themeColor7 = getThemeColor();
        String imageColorString = themeColor7 != null ? themeColor7.getNavImageColor() : null;
        if (imageColorString != null) {
            DataColorBean themeColor8 = getThemeColor();
            // On a non-white theme the back arrow takes the theme's image colour. On a white theme
            // only one package name gets the `toolbarIconColor` tint, and the arrow is otherwise
            // left alone.
            if (!Intrinsics.areEqual(themeColor8 != null ? themeColor8.getThemeName() : null, "white")) {
                ImageView imageView = getMBind().backImage;
                DataColorBean themeColor9 = getThemeColor();
                String navImageColor = themeColor9 != null ? themeColor9.getNavImageColor() : null;
                int imageColor;
                if (Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor)) {
                    imageColor = whiteColor;
                } else {
                    imageColor = Color.parseColor(navImageColor);
                }
                imageView.setColorFilter(imageColor);
            } else if (Intrinsics.areEqual(getPackageName(), "com.dradanor.crivitwatch")) {
                ImageView imageView2 = getMBind().backImage;
                imageView2.setColorFilter(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), ColorRes.toolbarIconColor));
            }
        }
        getMBind().contactList.setLayoutManager(new LinearLayoutManager(this));
        getMBind().contactList.setAdapter(this.adapter);
        boolean isSos = SpUtils.getBoolean("sos_contact", false);
        if (isSos) {
            // the add button is hidden once an emergency contact exists
            boolean hasSos = false;
            Iterator iterator = this.contacts.iterator();
            while (iterator.hasNext()) {
                ContactBean contact = (ContactBean) iterator.next();
                if (contact.getFirstName() != null) {
                    hasSos = true;
                    break;
                }
            }
            // 8 is `View.GONE` and 0 is `View.VISIBLE`.
            getMBind().addSosButton.setVisibility(hasSos ? 8 : 0);
        } else {
            getMBind().addSosButton.setVisibility(8);
        }
        // Both holders point at this activity: `ContactClickListener2` uses `touchListener` for
        // row removal and `touchListenerAlt` for replacing the emergency contact.
        ContactAdapter contactAdapter = this.adapter;
        if (contactAdapter != null) {
            contactAdapter.touchListener = new ContactActivityHolder(this);
        }
        if (contactAdapter != null) {
            contactAdapter.touchListenerAlt = new ContactActivityHolder(this);
        }
        if (contactAdapter != null) {
            contactAdapter.statusChangeListener = new ContactRemoveAction(this);
        }
        // Each control gets its own type code (0 to 3) on a shared `ContactClickListener`.
        getMBind().backImage.setOnClickListener(new ContactClickListener(this, 0));
        getMBind().addContactButton.setOnClickListener(new ContactClickListener(this, 1));
        getMBind().addSosButton.setOnClickListener(new ContactClickListener(this, 2));
        getMBind().actionText.setOnClickListener(new ContactClickListener(this, 3));
        if (Util.isDeviceType("DEVICE_VEEPOO")) {
            VeepooManager veepooManager = VeepooManagerCompanion.getVeepooManager();
            veepooManager.requestContacts();
            // 4 is `View.INVISIBLE`, so the action text is hidden but still takes up its layout
            // space.
            getMBind().actionText.setVisibility(4);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is `Activity.RESULT_OK`. Any other result, such as a cancelled picker, is ignored.
        if (resultCode == -1) {
            if (requestCode == 0) {
                try {
                    if (data == null) {
                        return;
                    } else if (data.getData() != null) {
                        ContentResolver contentResolver = getContentResolver();
                        Uri data2 = data.getData();
                        Intrinsics.checkNotNull(data2);
                        // The columns are read by index in this same order: 0 phone number, 1
                        // display name, 2 photo URI.
                        Cursor cursor = contentResolver.query(data2, new String[]{"data1", "display_name", "photo_thumb_uri"}, null, null, null);
                        while (true) {
                            Intrinsics.checkNotNull(cursor);
                            if (!cursor.moveToNext()) {
                                break;
                            }
                            String name = cursor.getString(1);
                            // Only plain spaces are removed from names. Numbers also lose dashes,
                            // so `"12 34-56"` becomes `"123456"` before the duplicate check.
                            String name2 = new kotlin.text.Regex(" ").replace(name, "");
                            String number = cursor.getString(0);
                            String number2 = new kotlin.text.Regex(" ").replace(number, "");
                            String phone = new kotlin.text.Regex("-").replace(number2, "");
                            String photo = cursor.getString(2);
                            v0_2.g("输出number" + phone);
                            addContact(new ContactBean(name2, phone, photo, null, null, null));
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == this.pickRequestCode) {
                try {
                    if (data == null) {
                        return;
                    } else if (data.getData() != null) {
                        ContentResolver contentResolver2 = getContentResolver();
                        Uri data3 = data.getData();
                        Intrinsics.checkNotNull(data3);
                        Cursor cursor2 = contentResolver2.query(data3, new String[]{"data1", "display_name", "photo_thumb_uri"}, null, null, null);
                        while (true) {
                            Intrinsics.checkNotNull(cursor2);
                            if (!cursor2.moveToNext()) {
                                break;
                            }
                            String name3 = cursor2.getString(1);
                            String name4 = new kotlin.text.Regex(" ").replace(name3, "");
                            String number3 = cursor2.getString(0);
                            String number4 = new kotlin.text.Regex(" ").replace(number3, "");
                            String phone2 = new kotlin.text.Regex("-").replace(number4, "");
                            String photo2 = cursor2.getString(2);
                            v0_2.g("输出number" + phone2);
                            // Picks made with `pickRequestCode` set the phone number as the first
                            // name and go through the emergency-contact path.
                            addSosContact(new ContactBean(name4, phone2, photo2, null, phone2, null));
                        }
                        cursor2.close();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
