/*
 * Gathers many unrelated callback interfaces on one stateless class, so each static instance can
 * be handed to a different SDK or library as its listener. Device callbacks log, store battery and
 * body-temperature readings, start or stop phone finding, and post an update event on the default
 * EventBus once the data is stored. The static buildOptions sorts and prunes a set of byte-string
 * options and records where each came from, then writeTrie recursively encodes them as scan and
 * select nodes into a buffer that is read back as an int array. Other interface methods return
 * their input, null or a no-op logger, or do nothing.
 */
package app.device.callback;

import app.media.CompositeListener;

import org.greenrobot.eventbus.EventBus;

import com.crrepa.ble.conn.callback.CRPRemoveBondCallback;
import com.crrepa.ble.conn.listener.CRPFindPhoneListener;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.b1_2;
import com.google.firebase.sessions.v0_2;
import com.htsmart.wristband2.bean.BatteryStatus;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.veepoo.protocol.listener.data.ITemptureDataListener;
import com.veepoo.protocol.model.datas.TemptureData;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.Resource;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import events.EventPoster;

import finder.PhoneFinder;

import hooks.Hook;

import io.reactivex.SingleObserver;
import kotlin.collections.CollectionsKt;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import listeners.ActivityClickListener;
import listeners.ValueSupplier;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import presets.Preset;

import resolve.Resolver;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import store.DeviceConnector;
import store.EventStore;
import store.HistoryClickListener;

public final class DeviceEventListener implements Continuation, b1_2, CRPRemoveBondCallback, CRPFindPhoneListener,
        SingleObserver<BatteryStatus>, ITemptureDataListener, ActivityClickListener, ValueSupplier, ILoggerFactory, Resolver,
        Option.CacheKeyUpdater, ResourceTranscoder, Hook {
    /**
     * The class has no instance fields, so these instances behave identically and differ only in
     * the role each is registered under.
     */
    public static final DeviceEventListener batteryListener = new DeviceEventListener();
    public static final DeviceEventListener findPhoneListener = new DeviceEventListener();
    public static final DeviceEventListener queryPowerListener = new DeviceEventListener();
    public static final DeviceEventListener temptureListener = new DeviceEventListener();
    public static final DeviceEventListener readOriginListener = new DeviceEventListener();
    public static final DeviceEventListener bondRemoveListener = new DeviceEventListener();
    public static final DeviceEventListener subscriber = new DeviceEventListener();
    public static final DeviceEventListener logSink = new DeviceEventListener();
    public static final Preset preset = new Preset(8);
    public static final DeviceEventListener loggerHook = new DeviceEventListener();

    public DeviceEventListener() {
    }

    /**
     * The argument is ignored; this builds the same stateless object as the no-argument
     * constructor.
     */
    public DeviceEventListener(int i) {
    }


    @Override
    public void onSuccess(BatteryStatus batteryStatus) {
        androidx.recyclerview.widget.a_2.q("getBatteryCount  ", batteryStatus.getBatteryCount(),
                "   getPercentage ", batteryStatus.getPercentage());
        //然后直接入库吧
        DeviceInfo deviceInfo = v0_2.p().a();
        // The percentage is stored before the event is posted, so the post happens only after the
        // save call has returned.
        deviceInfo.setBattery(batteryStatus.getPercentage());
        RealmExtensionsKt.a(deviceInfo);

        EventPoster.post("UPDATE_TYPE_BATTERY", EventBus.getDefault());
    }

    @Override
    public void onError(Throwable throwable) {
        androidx.recyclerview.widget.a_2.s("queryPower onError  ", throwable);
    }

    @Override
    public void onFail() {
        String msg = "CRPRemoveBondCallback: \u901a\u77e5\u2f3f\u8868\u5220\u9664 BT \u914d\u5bf9\u4fe1\u606f\u5931\u8d25";
        v0_2.g(msg);
    }

    @Override
    public void onSuccess() {
        String msg = "CRPRemoveBondCallback: \u901a\u77e5\u2f3f\u8868\u5220\u9664 BT \u914d\u5bf9\u4fe1\u606f\u6210\u529f";
        v0_2.g(msg);
    }

    @Override
    public void onFindPhone() {
        String msg = "\u8f93\u51faonFindPhoneComplete\u5f00\u59cb\u67e5\u627e\u624b\u673a";
        v0_2.g(msg);
        // The lookup may yield null, in which case the request is logged and nothing else happens;
        // onFindPhoneComplete stops the same kind of finder.
        PhoneFinder mgr = com.google.firebase.sessions.settings.b.p(AppServices.getAppContext());
        if (mgr != null) {
            mgr.start();
        }
    }

    @Override
    public void onFindPhoneComplete() {
        String msg = "\u8f93\u51faonFindPhoneComplete\u67e5\u627e\u624b\u673a\u7ed3\u675f";
        v0_2.g(msg);
        PhoneFinder mgr = com.google.firebase.sessions.settings.b.p(AppServices.getAppContext());
        if (mgr != null) {
            mgr.stop();
        }
    }

    public static DeviceEventListener defaultInstance;

    /**
     * Writes the trie node for terms[termStart, termLimit) at byte position rootIndex,
     * followed by its child nodes. Negative values point to child nodes.
     */
    public static void writeTrie(
            long nodeOffset,
            DeviceConnector trie,
            int rootIndex,
            ArrayList terms,
            int termStart,
            int termLimit,
            ArrayList results
    ) {
        // Preconditions: the range [termStart, termLimit) is non-empty, terms are sorted, and
        // every term is at least rootIndex bytes long.
        if (!(termStart < termLimit)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = termStart; i < termLimit; i++) {
            if (!(((EventStore) terms.get(i)).size() >= rootIndex)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        EventStore from = (EventStore) terms.get(termStart);
        EventStore to = (EventStore) terms.get(termLimit - 1);
        int rootBit;
        // rootBit is the result for input that ends exactly at this node, or -1 when no term ends
        // here.
        if (rootIndex == from.size()) {
            // The first term ends here, so it becomes this node's own result.
            rootBit = ((Number) results.get(termStart)).intValue();
            termStart++;
            from = (EventStore) terms.get(termStart);
        } else {
            rootBit = -1;
        }

        // Because terms are sorted, the first and last byte at rootIndex are equal only if every
        // term in the range shares that byte, which selects a scan node instead of a select node.
        if (from.getByte(rootIndex) != to.getByte(rootIndex)) {
            // Select node: one branch per distinct byte.
            int choiceCount = 1;
            for (int i = termStart + 1; i < termLimit; i++) {
                if (((EventStore) terms.get(i - 1)).getByte(rootIndex) != ((EventStore) terms.get(i)).getByte(rootIndex)) {
                    choiceCount++;
                }
            }

            // Absolute int index where this node's children will start: ints already in trie, plus
            // nodeOffset, plus a 2-int header, choiceCount bytes and choiceCount entries. For 2
            // choices in an empty buffer at offset 4 this gives 4 + 2 + 4 = 10.
            long childNodesOffset = choiceCount * 2 + (trie.size / 4 + nodeOffset + 2);
            // A select node starts with a positive choice count, which is how it differs from a
            // scan node, whose count is written negated.
            trie.writeInt(choiceCount);
            trie.writeInt(rootBit);

            for (int i = termStart; i < termLimit; i++) {
                byte rangeByte = ((EventStore) terms.get(i)).getByte(rootIndex);
                if (i == termStart || rangeByte != ((EventStore) terms.get(i - 1)).getByte(rootIndex)) {
                    trie.writeInt(rangeByte & 0xff);
                }
            }

            DeviceConnector childBuffer = new DeviceConnector();
            int rangeEnd;
            for (int rangeStart = termStart; rangeStart < termLimit; rangeStart = rangeEnd) {
                byte rootByte = ((EventStore) terms.get(rangeStart)).getByte(rootIndex);
                rangeEnd = termLimit;
                for (int i = rangeStart + 1; i < termLimit; i++) {
                    if (rootByte != ((EventStore) terms.get(i)).getByte(rootIndex)) {
                        rangeEnd = i;
                        break;
                    }
                }

                // A lone term that ends right after this byte stores its result directly. Any
                // other range stores the negated absolute index of a child node written into
                // childBuffer.
                if (rangeStart + 1 == rangeEnd && rootIndex + 1 == ((EventStore) terms.get(rangeStart)).size()) {
                    trie.writeInt(((Number) results.get(rangeStart)).intValue());
                } else {
                    trie.writeInt((int) (childBuffer.size / 4 + childNodesOffset) * -1);
                    writeTrie(childNodesOffset, childBuffer, rootIndex + 1, terms, rangeStart, rangeEnd, results);
                }
            }

            // Children follow the parent's entries, matching the offset computed for
            // childNodesOffset.
            trie.writeBuffer(childBuffer);
        } else {
            // Scan node: all terms share the following bytes.
            int min = Math.min(from.size(), to.size());
            int prefixLength = 0;
            for (int i = rootIndex; i < min && from.getByte(i) == to.getByte(i); i++) {
                prefixLength++;
            }

            // Offset after the 2-int header, prefixLength bytes and the single next entry.
            // Example: options "ab" and "ac" at root give prefixLength 1, offset 4, and the ints
            // -1, -1, 97, -4, followed by a select node 2, -1, 98, 99 and the two result indexes.
            long childNodesOffset = trie.size / 4 + nodeOffset + 2 + prefixLength + 1L;
            trie.writeInt(-prefixLength);
            trie.writeInt(rootBit);

            int end = rootIndex + prefixLength;
            for (int i = rootIndex; i < end; i++) {
                trie.writeInt(from.getByte(i) & 0xff);
            }

            if (termStart + 1 == termLimit) {
                // A single remaining term must end exactly after the shared bytes; otherwise the
                // scan would have no entry to point at.
                if (!(end == ((EventStore) terms.get(termStart)).size())) {
                    throw new IllegalStateException("Check failed.");
                }
                trie.writeInt(((Number) results.get(termStart)).intValue());
            } else {
                DeviceConnector trieBuffer = new DeviceConnector();
                trie.writeInt((int) (trieBuffer.size / 4 + childNodesOffset) * -1);
                writeTrie(childNodesOffset, trieBuffer, end, terms, termStart, termLimit, results);
                trie.writeBuffer(trieBuffer);
            }
        }
    }

    public static HistoryClickListener buildOptions(EventStore... options) {
        if (options.length == 0) {
            // With no options the trie is one select node with zero choices and no result, so
            // nothing can match.
            return new HistoryClickListener(new EventStore[0], new int[]{0, -1});
        }

        ArrayList terms = (java.util.ArrayList) kotlin.collections.ArraysKt.toMutableList(options);
        if (terms.size() > 1) {
            // writeTrie needs sorted terms to group equal bytes into contiguous ranges.
            Collections.sort(terms);
        }

        ArrayList placeholders = new ArrayList<>(options.length);
        // Fills the list with one -1 per option.
        for (int i = 0; i < options.length; i = androidx.recyclerview.widget.a_2.b(-1, placeholders, i, 1)) {
        }
        Integer[] placeholderArray = (Integer[]) placeholders.toArray(new Integer[0]);
        // indexes runs parallel to the sorted terms and will hold each term's position in the
        // caller's original array.
        ArrayList indexes = CollectionsKt.arrayListOf(Arrays.copyOf(placeholderArray, placeholderArray.length));

        // Record each option's original position at its place in the sorted list.
        for (int optionIndex = 0; optionIndex < options.length; optionIndex++) {
            EventStore option = options[optionIndex];
            int size = terms.size();
            int listSize = terms.size();
            if (size < 0) {
                throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + size + ").");
            }
            if (size > listSize) {
                String s = androidx.recyclerview.widget.a_2.k("toIndex (", size, ") is greater than size (", listSize,
                        ").");
                throw new IndexOutOfBoundsException(s);
            }

            // Binary search over the sorted terms. Every option is present, so found is always a
            // valid position rather than a negative insertion point.
            int low = 0;
            int high = size - 1;
            int found;
            while (true) {
                if (low > high) {
                    found = -(low + 1);
                    break;
                }
                int mid = low + high >>> 1;
                int cmp = m0_2.i((Comparable) terms.get(mid), option);
                if (cmp < 0) {
                    low = mid + 1;
                } else if (cmp > 0) {
                    high = mid - 1;
                } else {
                    found = mid;
                    break;
                }
            }
            indexes.set(found, optionIndex);
        }

        // Only the first sorted term is checked here.
        if (!(((EventStore) terms.get(0)).size() > 0)) {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }

        // Drop options that can never match because an earlier option is their prefix.
        int next;
        for (int a = 0; a < terms.size(); a = next) {
            EventStore prefix = (EventStore) terms.get(a);
            int b = a + 1;
            next = b;
            while (b < terms.size()) {
                EventStore option = (EventStore) terms.get(b);
                if (!option.rangeEquals(prefix, prefix.size())) {
                    break;
                }
                // Equal length together with a matching prefix means the two options are
                // identical, which is rejected.
                if (!(option.size() != prefix.size())) {
                    throw new IllegalArgumentException("duplicate option: " + option);
                }
                // A longer option is dropped only if it was listed after its prefix. Example: for
                // ["ab","abc"] the sorted indexes are [0,1], so "abc" is removed; for ["abc","ab"]
                // they are [1,0], so both stay.
                if (((Number) indexes.get(b)).intValue() > ((Number) indexes.get(a)).intValue()) {
                    terms.remove(b);
                    indexes.remove(b);
                    continue;
                }
                b++;
            }
        }

        DeviceConnector trieBytes = new DeviceConnector();
        writeTrie(0L, trieBytes, 0, terms, 0, terms.size(), indexes);
        // writeTrie writes only ints, so size/4 is the exact int count and the loop fills the
        // array completely.
        int[] trie = new int[(int) (trieBytes.size / 4)];
        int count = 0;
        while (!trieBytes.exhausted()) {
            trie[count] = trieBytes.readInt();
            count++;
        }

        // The copy keeps the caller's original order, which is the order the trie's result indexes
        // refer to.
        EventStore[] copy = Arrays.copyOf(options, options.length);
        return new HistoryClickListener(copy, trie);
    }

    @Override
    public Logger getLogger(String namespace) {
        // Every namespace gets the same shared logger, which discards all output.
        return org.slf4j.helpers.NOPLogger.NOP_LOGGER;
    }


    @Override
    public Object getFlags() {
        a9_2.b.get();
        // The value cast to Boolean must be non-null, or unboxing throws NullPointerException.
        return ((Boolean) c9_2.d.a()).booleanValue();
    }

    @Override
    public void onReadOriginComplete() {
        v0_2.g("onReadOriginComplete");
    }

    @Override
    public void onReadOriginProgress(float progress) {
    }

    @Override
    public void onReadOriginProgressDetail(int index, String date, int count, int current) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onTemptureDataListDataChange(List<TemptureData> list) {
        try {
            v0_2.g("onTemptureDataListDataChange:" + list.size());
            String mac = androidx.recyclerview.widget.a_2.f();
            for (TemptureData temptureData : list) {
                String time = "" + temptureData.getmTime();
                // The string form of each record's time must match a literal "TimeData [" prefix,
                // then yyyy-MM-dd HH:mm:ss, then "]"; any other text makes parse throw.
                SimpleDateFormat formatter = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'");
                Date date = formatter.parse(time);
                float temp = temptureData.getTempture();
                //save data
                HealthDataStore.saveBodyTempByMac(mac, temp, date);
            }
            EventPoster.post("UPDATE_TYPE_TEMP", EventBus.getDefault());
        } catch (ParseException e) {
            // The checked ParseException propagates unchanged, without wrapping, out of a listener
            // method that declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)", although this
        // method never returns normally.
        throw (T) thrown;
    }

    @Override
    public Resource transcode(Resource dialItem, Options encodeOptions) {
        // Identity transcoding: the same resource object is returned, whatever the options.
        return dialItem;
    }

    /**
     * Adds nothing to the digest, so this option never changes a cache key.
     */
    @Override
    public void update(byte[] keyBytes, Object tableOfContentsBytes, MessageDigest digest) {
    }

    @Override
    public String lookup(String alias, String preferredExtension) {
        // Always null, for any alias and extension.
        return null;
    }

    @Override
    public Object then(Task task) {
        // The task's result is ignored, and the continuation always yields null.
        return null;
    }

}
