/*
 * Gathers many unrelated callback and helper implementations into one class, where the int type
 * field picks the branch each instance method runs. Device transfer callbacks turn numeric status
 * and progress reports into EventBus MessageEvents for firmware, AGPS, sport-mode and trajectory
 * transfers. Value-binding methods pass typed values and map entries to the Realm object builder.
 * Static helpers build in-app message models from protobuf messages, and decode hex, base64, UTF-8
 * text and array slices into ByteSequence objects. Apart from type, instance methods share no
 * instance state, and the static instance field is filled lazily by PerfLogger with a type-0
 * Dispatcher.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import bus.ActionClickListener;
import org.greenrobot.eventbus.EventBus;

import com.obvelio.fundo.dfu.SessionData;
import com.google.android.gms.internal.auth.n_2;
import com.google.common.base.Supplier;
import com.google.firebase.inappmessaging.MessagesProto$Action;
import com.google.firebase.inappmessaging.MessagesProto$Button;
import com.google.firebase.inappmessaging.MessagesProto$Text;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import core.CoreCallback;

import device.DeviceConnector;

import dispatch.DispatchTarget;

import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;

import flow.FlowListener;

import hooks.Hook;

import ota.OtaUpgradeListener;

import images.SeekBarListener;

import io.realm.RealmAny;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import media.MediaDecoder;

import java.net.ProxySelector;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bytes.ByteSequence;

import lifecycle.ChartRenderer;
import lifecycle.PopupMenuItemListener;
import lifecycle.StartListener;

import listeners.Listener;

import bluetooth.event.MessageEvent;

import models.ActionButton;
import models.ButtonModel;
import models.TextModel;

import modules.ServiceCallback;
import modules.VersionSource;

import ops.ValueCheck;
import ops.ValueOperation;

import org.bson.types.Decimal128;
import org.json.JSONException;
import org.json.JSONObject;

import payloads.Payload;

import platform.PlatformHooks;

import poster.EventPoster;

import records.HealthRecordSaver;
import records.ThreadFactories;

import resources.AnimationProvider;
import resources.ResourceHolder;

import selection.VersionSelection;

import settings.ClickListener;
import settings.SettingsData;

import tasks.TaskCallback;

import views.ViewBitmapUtils;

public final class Dispatcher implements Hook, ResourceHolder, AnimationProvider, PopupMenuItemListener, ChartRenderer, Listener, ServiceCallback, TaskCallback, ClickListener, OtaUpgradeListener, FlowListener, CoreCallback, Supplier, HealthRecordSaver, ValueOperation, DispatchTarget, ValueCheck, MediaDecoder {

    /**
     * Shared Dispatcher created on first use by PerfLogger's constructor under a lock on
     * Dispatcher.class; it is null until then.
     */
    public static Dispatcher instance;

    /**
     * Selects which branch each switch-based method takes; methods that do not list a value fall
     * through to their default branch.
     */
    public int type;

    public Dispatcher() {
        this(0);
    }

    public Dispatcher(int type) {
        this.type = type;
    }

    /**
     * For example, Dispatcher(5, 0) keeps type 5, Dispatcher(22, 0) keeps 22 and Dispatcher(10, 0)
     * gets type 1; the second argument is ignored.
     */
    public Dispatcher(int type, int unused) {
        // Types outside 2..8 and 21..28 fall back to 1
        this((type >= 2 && type <= 8) || (type >= 21 && type <= 28) ? type : 1);
    }

    /**
     * Each value must resolve to a native pointer. An IllegalStateException from getNativePtr() is rethrown
     * as IllegalArgumentException. An empty values array passes an empty pointer array.
     */
    public static void addObjectArguments(TableQuery query, OsKeyPathMapping mapping, String predicate, RealmAny... values) {
        long[] pointers = new long[values.length];
        // i is declared outside the loop, so the loop can run inside the try.
        int i = 0;
        try {
            for (; i < values.length; i++) {
                pointers[i] = values[i].getNativePtr();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        query.k(mapping, predicate, pointers);
    }

    @Override
    public boolean test(Object value) {
        // Type 0 rejects every value; any other type accepts every value, whatever the argument
        // is.
        switch (type) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public Object get() {
        // Type 0 returns a new unstarted stopwatch on each call; all other types return the
        // system-wide default ProxySelector.
        switch (type) {
            case 0:
                return com.google.common.base.Stopwatch.createUnstarted();
            default:
                return ProxySelector.getDefault();
        }
    }

    @Override
    public void onStatusChanged(int status) {
        // A status of 0 is treated as completion; nonzero statuses are only logged or reported as
        // failure, depending on the type.
        switch (this.type) {
            case 0:
                if (status == 0) {
                    // Type 0 and the default branch do the same thing: clear the DFU flag on the
                    // current device record, pass the record to RealmExtensionsKt.q, then announce
                    // that the firmware update has ended.
                    DeviceInfo info = v0_2.p().a();
                    info.setDFU(false);
                    RealmExtensionsKt.q(info);
                    EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                }
                break;
            case 1:
                androidx.recyclerview.widget.a_2.p("同步Apgs状态：", status);
                // AGPS is the only type that reports failure: nonzero statuses post AGPS_SEND_END
                // with false rather than being ignored.
                if (status == 0) {
                    EventBus.getDefault().post(new MessageEvent((Object) "AGPS_SEND_END", (Object) Boolean.TRUE));
                } else {
                    EventBus.getDefault().post(new MessageEvent((Object) "AGPS_SEND_END", (Object) Boolean.FALSE));
                }
                // update_agps_end is posted after the AGPS_SEND_END event for every status,
                // success or failure.
                EventPoster.post("update_agps_end", EventBus.getDefault());
                break;
            case 2:
                androidx.recyclerview.widget.a_2.p("运动模式推送 =》", status);
                if (status == 0) {
                    v0_2.g("运动模式推送结束！！！");
                    EventBus.getDefault().post(new MessageEvent((Object) "sport_push_state_end", (Object) Boolean.TRUE));
                }
                break;
            case 3:
                androidx.recyclerview.widget.a_2.p("轨迹推送状态 =》", status);
                // Types 2 and 3 post their end event only on status 0; for other statuses they
                // only log.
                if (status == 0) {
                    v0_2.g("推动结束！！！");
                    EventBus.getDefault().post(new MessageEvent((Object) "TRAJECTORY_SEND_END", (Object) Boolean.TRUE));
                }
                break;
            default:
                if (status == 0) {
                    DeviceInfo info = v0_2.p().a();
                    info.setDFU(false);
                    RealmExtensionsKt.q(info);
                    EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                }
                break;
        }
    }

    @Override
    public void onNext(Object value) {
    }

    public Object mapError(Object t) {
        // Type 2 treats the argument as a Throwable and fires the error hook; every other type
        // treats it as a Payload and fires the event hook. In both cases the same object is
        // returned, and a mismatched argument throws ClassCastException.
        switch (type) {
            case 2: {
                Throwable error = (Throwable) t;
                PlatformHooks.DEFAULT.errorHook();
                return error;
            }
            default: {
                Payload payload = (Payload) t;
                PlatformHooks.DEFAULT.eventHook();
                return payload;
            }
        }
    }

    @Override
    public void onSubscribe(StartListener subscriber) {
    }

    @Override
    public void start(StartListener subscriber) {
        // Calls onStart synchronously on the caller's thread.
        subscriber.onStart();
    }

    @Override
    public Object create() {
        // A cached pool creates threads on demand and reuses idle ones; each thread is named from
        // the grpc-okhttp-%d pattern.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
    }

    @Override
    public void close(Object executor) {
        ((ExecutorService) ((Executor) executor)).shutdown();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public SettingsData parseSettings(Dispatcher dispatcher, JSONObject json) throws JSONException {
        // Each optional key falls back to a default when it is absent: version 0, a cache of 3600
        // seconds, 10 uploads per minute, a backoff base of 1.2 and a backoff step of 60 seconds.
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 60 * 60);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // session is optional and an empty object stands in for it, so max_custom_exception_events
        // defaults to 8; the other two SessionData arguments are fixed at 4.
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        SessionData sessionData = new SessionData(session.optInt("max_custom_exception_events", 8), 4, 4);
        // Unlike session, features is required: getJSONObject throws JSONException when it is
        // missing.
        JSONObject features = json.getJSONObject("features");
        FeatureFlagData featureFlags = new FeatureFlagData(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // Without expires_at the expiry is computed from the cache duration. For example, a
        // cache_duration of 3600 gives now + 3,600,000 ms. The 1000L literal makes the
        // multiplication long, so large durations do not overflow int.
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : cacheDuration * 1000L + System.currentTimeMillis();
        return new SettingsData(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStep);
    }

    @Override
    public void onProgress(double progress) {
        // Progress arrives as a fraction and is scaled by 100. Firmware events carry a double
        // (0.42 → 42.0), while sport and trajectory events truncate to an int (0.429 → 42).
        switch (this.type) {
            case 0:
                v0_2.g("新升级升级进度：" + progress);
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", progress * 100));
                break;
            case 1:
                v0_2.g("同步Apgs进度：" + progress);
                // AGPS progress is shifted by 100, so 0.0..1.0 maps to 100..200; 0.42 posts 142.
                EventBus.getDefault().post(new MessageEvent("AGPS_SEND_PROGRESS", (int) (progress * 100) + 100));
                break;
            case 2:
                v0_2.g("运动模式推送进度：" + progress);
                EventBus.getDefault().post(new MessageEvent("sport_push_state_progress", (int) (progress * 100)));
                break;
            case 3:
                v0_2.g("新升级升级进度：" + progress);
                EventBus.getDefault().post(new MessageEvent("TRAJECTORY_SEND_PROGRESS", (int) (progress * 100)));
                break;
            default:
                v0_2.g("新升级升级进度：" + progress);
                EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", progress * 100));
                break;
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public VersionSelection resolveVersion(Context context, String moduleId, VersionSource versions) {
        int type = this.type;
        int choice = 1;
        int localVersion = 0;
        // choice is 0 when no version is available, -1 when the remote version is older than the
        // local one, and 1 otherwise.
        switch (type) {
            case 13: {
                VersionSelection selection = new VersionSelection(2, 0);
                // Type 13 checks only the remote version: a remote of 0 gives choice 0, any other
                // remote gives 1, and localVersion stays 0.
                selection.choice = (selection.remoteVersion = versions.getRemoteVersion(context, moduleId, false)) == 0 ? 0 : choice;
                return selection;
            }
            default: {
                VersionSelection selection = new VersionSelection(2, 0);
                int remote;
                // The local version is read first. Its result decides whether the remote lookup is
                // called with false (a local version exists) or true (no local version).
                if ((selection.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                    remote = versions.getRemoteVersion(context, moduleId, false);
                    selection.remoteVersion = remote;
                } else {
                    remote = versions.getRemoteVersion(context, moduleId, true);
                    selection.remoteVersion = remote;
                }
                int local = selection.localVersion;
                // Both versions at 0 gives choice 0. With local 0 and remote 4, the comparison
                // below is 4 < 0, which is false, so choice is 1.
                if (local == 0) {
                    if (remote == 0) {
                        choice = 0;
                        selection.choice = choice;
                        return selection;
                    }
                } else {
                    localVersion = local;
                }
                // For example, local 5 and remote 3 give -1, while local 3 and remote 3 give 1.
                if (remote < localVersion) {
                    choice = -1;
                }
                selection.choice = choice;
                return selection;
            }
        }
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // The source must be a ParcelFileDescriptor; only its underlying file descriptor is passed
        // to the retriever.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public void throwUncaught(Throwable throwable) {
        // Never returns normally; the throwable is kept as the cause of the RuntimeException.
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, SeekBarListener seekBarListener) {
    }

    @Override
    public Object createAlgorithmInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Type 22 returns a KeyFactory and every other type returns a Signature. A null provider
        // uses the default provider lookup, and an unknown algorithm throws
        // NoSuchAlgorithmException.
        switch (type) {
            case 22:
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            default:
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public void bindValue(long ptr, Object value) {
        int type = this.type;
        // The runtime class of value must match the type's branch, or the cast throws
        // ClassCastException.
        switch (type) {
            case 11: {
                Decimal128 decimal = (Decimal128) value;
                // Decimal128 is bound as its low and high 64-bit halves.
                OsObjectBuilder.S(ptr, decimal.getLow(), decimal.getHigh());
                break;
            }
            case 12:
                // Types 12 to 15 delegate to bindMapEntry, which switches on the same type to pick
                // the entry's value kind: 12 string, 13 Long, 14 byte array, 15 UUID.
                bindMapEntry(ptr, (Map.Entry) value);
                break;
            case 13:
                bindMapEntry(ptr, (Map.Entry) value);
                break;
            case 14:
                bindMapEntry(ptr, (Map.Entry) value);
                break;
            case 15:
                bindMapEntry(ptr, (Map.Entry) value);
                break;
            case 16:
                OsObjectBuilder.r(ptr, ((Integer) value).intValue());
                break;
            case 17: {
                Float number = (Float) value;
                switch (type) {
                    case 17:
                        OsObjectBuilder.s(ptr, number);
                        break;
                    default:
                        OsObjectBuilder.y(ptr, number);
                        break;
                }
                break;
            }
            case 18:
                // Dates are bound as milliseconds since the epoch.
                OsObjectBuilder.v(ptr, ((Date) value).getTime());
                break;
            case 19:
                OsObjectBuilder.a(ptr, ((Short) value).shortValue());
                break;
            default: {
                // Any type not listed above, including 10, is bound as a Float.
                Float number = (Float) value;
                switch (type) {
                    case 17:
                        OsObjectBuilder.s(ptr, number);
                        break;
                    default:
                        OsObjectBuilder.y(ptr, number);
                        break;
                }
                break;
            }
        }
    }

    public void bindMapEntry(long ptr, Map.Entry entry) {
        // Keys are always cast to String. bindValue never routes type 10 here, so the RealmAny
        // branch runs only when bindMapEntry is called directly.
        switch (type) {
            case 10:
                OsObjectBuilder.nativeAddRealmAnyDictionaryEntry(ptr, (String) entry.getKey(), ((RealmAny) entry.getValue()).getNativePtr());
                break;
            case 12:
                OsObjectBuilder.f(ptr, (String) entry.getKey(), (String) entry.getValue());
                break;
            case 13: {
                String key = (String) entry.getKey();
                OsObjectBuilder.g(ptr, (Long) entry.getValue(), key);
                break;
            }
            case 14:
                OsObjectBuilder.j(ptr, (String) entry.getKey(), (byte[]) entry.getValue());
                break;
            default:
                // UUID values are stored in their string form.
                OsObjectBuilder.o(ptr, (String) entry.getKey(), ((UUID) entry.getValue()).toString());
                break;
        }
    }

    public static TextModel buildText(MessagesProto$Text message) {

        // Empty and null strings both count as absent, so the color check below rejects either.
        String hexColor =
                !TextUtils.isEmpty(message.getHexColor()) ? message.getHexColor() : null;
        // The body may be absent; an empty text becomes a null body instead of failing.
        String body = TextUtils.isEmpty(message.getText()) ? null : message.getText();

        if (TextUtils.isEmpty(hexColor)) {
            throw new IllegalArgumentException("Text model must have a color");
        }

        return new TextModel(body, hexColor);
    }

    public static ActionClickListener buildAction(MessagesProto$Action message) {
        ActionClickListener builder = new ActionClickListener(23, 0);
        // An empty or missing URL leaves actionUrl unset on the listener.
        if (!TextUtils.isEmpty(message.getActionUrl())) {
            String actionUrl = message.getActionUrl();
            if (!TextUtils.isEmpty(actionUrl)) {
                builder.actionUrl = actionUrl;
            }
        }
        return builder;
    }

    public static ActionButton buildActionButton(
            MessagesProto$Action actionMessage, MessagesProto$Button buttonMessage) {
        ActionClickListener actionModel = buildAction(actionMessage);

        // A button equal to the protobuf default instance means no button, so only the action is
        // built.
        if (!buttonMessage.equals(MessagesProto$Button.getDefaultInstance())) {
            n_2 buttonBuilder = new n_2(24, 0);

            // The color and text are collected on buttonBuilder first, then checked together
            // below; a missing color or text throws IllegalArgumentException.
            if (!TextUtils.isEmpty(buttonMessage.getButtonHexColor())) {
                buttonBuilder.c_3 = buttonMessage.getButtonHexColor();
            }

            if (buttonMessage.hasText()) {
                // buildText can itself throw if the button text has no color.
                TextModel buttonTextModel = buildText(buttonMessage.getText());
                buttonBuilder.b_3 = buttonTextModel;
            }

            if (TextUtils.isEmpty((String) buttonBuilder.c_3)) {
                throw new IllegalArgumentException("Button model must have a color");
            }

            TextModel buttonText = (TextModel) buttonBuilder.b_3;
            if (buttonText == null) {
                throw new IllegalArgumentException("Button model must have text");
            }
            actionModel.button = new ButtonModel(buttonText, (String) buttonBuilder.c_3);
        }
        return actionModel.build();
    }

    public static ByteSequence decodeHex(String input) {
        // Odd-length input is rejected before decoding; an empty string yields an empty sequence.
        if (!(input.length() % 2 == 0)) {
            throw new IllegalArgumentException(
                    "Unexpected hex string: ".concat(input));
        }
        byte[] result = new byte[input.length() / 2];
        for (int i = 0; i < result.length; ++i) {
            // The first character of each pair is shifted into the high four bits and added to the
            // value of the second character.
            result[i] = (byte) ((com.google.android.gms.internal.auth.o_2.b(input.charAt(i * 2)) << 4)
                    + com.google.android.gms.internal.auth.o_2.b(input.charAt((i * 2) + 1)));
        }
        return new ByteSequence(result);
    }

    public static ByteSequence copyFrom(int offset, int byteCount, byte[] data) {
        // -1234567890 marks an omitted byte count: copy to the end of the array
        if (byteCount == -1234567890) {
            byteCount = data.length;
        }
        // checkRange runs before the copy. For example, offset 2 with byteCount 3 on a 10-byte
        // array copies indices 2 to 4.
        ViewBitmapUtils.checkRange(data.length, offset, byteCount);
        return new ByteSequence(kotlin.collections.ArraysKt.copyOfRange(data, offset, byteCount + offset));
    }

    public static ByteSequence fromUtf8(String str) {
        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        ByteSequence sequence = new ByteSequence(bytes);
        // The source string is kept on the sequence next to its UTF-8 bytes.
        sequence.utf8 = str;
        return sequence;
    }

    // Accepts both the standard and the URL-safe alphabet; returns null on malformed input
    public static ByteSequence decodeBase64(String content) {
        // Trailing padding and whitespace are trimmed before decoding, so "TWE=" is decoded as the
        // three characters "TWE".
        int limit = content.length();
        while (limit > 0) {
            char c = content.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
            limit--;
        }

        // Sizes the buffer for the worst case of 6 bits per remaining character. Because
        // whitespace inside the input counts here, the array may be trimmed at the end.
        int end = (int) (limit * 6L / 8L);
        byte[] out = new byte[end];

        int outLength = 0;
        int characterLength = 0;
        int lastBlock = 0;
        for (int index = 0; index < limit; index++) {
            int character = content.charAt(index);
            int bits;
            // Maps A-Z to 0-25, a-z to 26-51 (97 - 71 = 26) and 0-9 to 52-61 (48 + 4 = 52). An '='
            // or any other character inside the input makes the decode fail.
            if (65 <= character && character < 91) {
                bits = character - 65;
            } else if (97 <= character && character < 123) {
                bits = character - 71;
            } else if (48 <= character && character < 58) {
                bits = character + 4;
            } else if (character == '+' || character == '-') {
                bits = 62;
            } else if (character == '/' || character == '_') {
                bits = 63;
            } else if (character == '\n' || character == '\r' || character == ' ' || character == '\t') {
                continue;
            } else {
                return null;
            }

            // lastBlock keeps shifting left past 24 bits, but each write takes only the low 24
            // bits, so older characters drop out.
            lastBlock = lastBlock << 6 | bits;
            characterLength++;

            if (characterLength % 4 == 0) {
                out[outLength++] = (byte) (lastBlock >> 16);
                out[outLength++] = (byte) (lastBlock >> 8);
                out[outLength++] = (byte) lastBlock;
            }
        }

        // A single leftover character holds only 6 bits, too few for a byte. Two leftovers give
        // one byte and three give two. For "TWE", lastBlock is 19×4096 + 22×64 + 4 = 79236;
        // shifted by 6 this yields the bytes 77 and 97 ("Ma").
        switch (characterLength % 4) {
            case 1:
                return null;
            case 2:
                out[outLength++] = (byte) (lastBlock << 12 >> 16);
                break;
            case 3:
                int shifted = lastBlock << 6;
                out[outLength++] = (byte) (shifted >> 16);
                out[outLength++] = (byte) (shifted >> 8);
                break;
        }
        // Trims the array when whitespace or short padding left it larger than the bytes written.
        if (outLength != end) {
            out = Arrays.copyOf(out, outLength);
        }

        return new ByteSequence(out);
    }
}
