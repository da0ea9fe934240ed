/*
 * Gathers unrelated listener roles in one class with no instance fields, so its named static
 * instances can stand in for one another. Bitmap requests always create a new bitmap, and released
 * bitmaps are recycled at once. As an HttpRequestInitializer it installs itself as each request's
 * interceptor. intercept then rewrites long GETs, and methods the transport cannot send, into
 * POSTs that carry an X-HTTP-Method-Override header. Watch callbacks store in-range blood pressure
 * through HealthDataStore, world-clock support through SpUtils, and each reported clock as a
 * WorldClockBean. A Retrofit callback reads a response body, and Glide helpers load images and
 * GIFs into views.
 */
package com.dradanor.orunningplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import com.crrepa.ble.conn.bean.CRPSupportWorldClockInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.crrepa.ble.conn.listener.CRPWorldClockListener;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.firebase.sessions.v0_2;
import com.luck.picture.lib.photoview.PhotoView;
import com.dradanor.orunningplus.function.worldClock.WorldClockBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;
import com.veepoo.protocol.listener.data.IAllHealthDataListener;
import com.veepoo.protocol.model.datas.OriginData;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.SleepData;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import f6.w3_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.api.client.http.EmptyContent;
import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.UrlEncodedContent;
import com.google.firebase.encoders.config.EncoderConfig;

import app.core.j1_2;

import qk.c3_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryClickListener implements vc.a_2, OnItemSelectedListener, CRPBloodPressureChangeListener, CRPWorldClockListener, IAllHealthDataListener,
        Callback, w3_2, kotlin.coroutines.i_2, HttpExecuteInterceptor, HttpRequestInitializer, qk.q_2, z0.d {
    public static HistoryClickListener instance;

    public HistoryClickListener(){

    }

    // The arguments are ignored.
    public HistoryClickListener(Long firstValue, Long secondValue, Long thirdValue, Integer intValue,
            CityCallback firstCallback, CityCallback secondCallback, c3_2 extra) {

    }

    /**
     * These are separate objects, yet with no instance fields any one can replace another.
     */
    public static final HistoryClickListener bitmapHandler = new HistoryClickListener();
    public static final HistoryClickListener bitmapFactory = new HistoryClickListener();
    public static final HistoryClickListener gifHandler = new HistoryClickListener();

    public static final HistoryClickListener healthHandler = new HistoryClickListener();
    public static final HistoryClickListener worldClockHandler = new HistoryClickListener();

    @Override
    public void p(boolean z) {

    }

    @Override
    public Object a() {
        ((c9_2) (z8_2) a9_2.b.get()).getClass();
        // The stored value is unboxed from Boolean, so a null there throws NullPointerException.
        return ((Boolean) c9_2.e.a()).booleanValue();
    }

    @Override
    public void b(Bitmap bitmap) {
        // Frees the bitmap's pixels at once, and drawing it afterwards throws. Only hand over
        // bitmaps that no view still shows.
        bitmap.recycle();
    }

    @Override
    public Bitmap c(int i, int i2, Bitmap.Config config) {
        // Memory is never reused here: c and d each allocate a new bitmap on every call. A width
        // or height of zero or less throws IllegalArgumentException.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public Bitmap d(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void intercept(HttpRequest request) throws IOException {
        String str = request.getRequestMethod();

        // Send the request as POST when the URL is too long or the method is not supported.
        boolean overrideMethod = false;
        // POST is never rewritten. A GET is rewritten when its built URL exceeds 2048 characters.
        // A shorter GET, like any other method, is rewritten only if the transport cannot send it,
        // for example PATCH on a transport without PATCH.
        if (!str.equals("POST")) {
            if (str.equals("GET") && request.getUrl().build().length() > 2048) {
                overrideMethod = true;
            } else {
                // A method the transport does not support gets overridden.
                overrideMethod = !request.getTransport().supportsMethod(str);
            }
        }

        if (overrideMethod) {
            // The original method must be read before setRequestMethod("POST"); otherwise the
            // override header would always say POST.
            String str2 = request.getRequestMethod();
            request.setRequestMethod("POST");

            request.getHeaders().set("X-HTTP-Method-Override", str2);

            if (str2.equals("GET")) {
                // The former GET's data from the URL becomes the body. It is then cleared so it
                // is not kept in both places.
                request.setContent(new UrlEncodedContent(request.getUrl().clone()));
                request.getUrl().clear();
            } else if (request.getContent() == null) {
                // Other rewritten methods with no body get an empty one, so every rewritten POST
                // has content set.
                request.setContent(new EmptyContent());
            }
        }
    }

    @Override
    public void f(pk.m_2 value) {

    }

    @Override
    public void flush() {

    }

    @Override
    public void initialize(HttpRequest request) {
        // Sets this instance as the request's interceptor; nothing else on the request changes.
        request.setInterceptor(this);
    }

    @Override
    public void h(int i) {

    }

    @Override
    public void i(int i) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void j(qk.s_2 value) {

    }

    @Override
    public void k(int i) {

    }

    @Override
    public void l(InputStream inputStream) {

    }

    @Override
    public void m(int i) {

    }

    @Override
    public void n() {

    }

    @Override
    public void o() {

    }

    @Override
    public void q(j1_2 value) {

    }

    @Override
    public void r(wj.g_2 sink) {
        sink.a("noop");
    }

    @Override
    public void s(String str) {

    }

    @Override
    public void t() {

    }

    @Override
    public void u(pk.s_2 value) {

    }

    @Override
    public void v(pk.u_2 value) {

    }


    @Override
    public void onItemSelected(int index) {

    }

    // health
    @Override
    public void onBloodPressureChange(int systolic, int diastolic) {
        // Both readings must lie in 1..254. A reading of 120/80 is stored, while 0 or 255 in
        // either value drops the pair.
        if (1 <= systolic && systolic < 255 && 1 <= diastolic && diastolic < 255) {
            HealthDataStore.saveBloodPressure(systolic, diastolic);
        }
    }

    @Override
    public void onContinueBloodPressure(CRPBloodPressureInfo crpBloodPressureInfo) {
        v0_2.g("onContinueBloodPressure " + crpBloodPressureInfo);
    }

    @Override
    public void onContinueState(boolean state) {
        v0_2.g("CRPBloodPressureChangeListener onContinueState " + b8.b.f);
    }

    @Override
    public void onHistoryBloodPressure(List list) {
        // A null list puts "null" in the message instead of throwing.
        v0_2.g("onHistoryBloodPressure " + (list != null ? Integer.valueOf(list.size()) : null));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        v0_2.j(t, "升级状态返回失败");
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // string() reads the whole body and closes it, and a null body passes null on. An
            // IOException from reading is rethrown unchecked through sneakyThrow, so it leaves
            // onResponse unchanged even without a throws clause.
            ResponseBody body = (ResponseBody) response.body();
            androidx.recyclerview.widget.a_2.r("固件反馈  ", body != null ? body.string() : null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // worldTime
    @Override
    public void onSupportWorldClock(CRPSupportWorldClockInfo crpSupportWorldClockInfo) {
        v0_2.g("CRPSupportWorldClockInfo:" + crpSupportWorldClockInfo);
        // The support flag is set even when the info is null; the maximum count is stored only
        // when the info is present.
        SpUtils.put(Boolean.TRUE, "world_clock");
        if (crpSupportWorldClockInfo != null) {
            SpUtils.put(crpSupportWorldClockInfo.getMaxCount(), "world_clock_max_size");
        }
    }

    @Override
    public void onWorldClock(CRPWorldClockInfo crpWorldClockInfo) {
        v0_2.g("CRPWorldClockInfo" + crpWorldClockInfo);
        if (crpWorldClockInfo != null) {
            // Only the id, time zone and city are copied. The zone becomes its string form by
            // concatenation with "", so an int zone of 8 becomes "8". A null info builds no bean.
            WorldClockBean worldClockBean = new WorldClockBean(0);
            worldClockBean.id = crpWorldClockInfo.getId();
            worldClockBean.gmt = "" + crpWorldClockInfo.getTimeZone();
            worldClockBean.name = crpWorldClockInfo.getCity();
            RealmExtensionsKt.q(worldClockBean);
        }
    }

    // VP health
    @Override
    public void onReadOriginComplete() {
        v0_2.g("读取所有数据结束");
    }

    @Override
    public void onReadSleepComplete() {
        v0_2.g("读取睡眠结束的回调");
    }

    @Override
    public void onSleepDataChange(String mac, SleepData sleepData) {

    }

    @Override
    public void onOringinFiveMinuteDataChange(OriginData originData) {
        v0_2.g("读取5分钟原始数据的回调：" + originData);
    }

    @Override
    public void onOringinHalfHourDataChange(OriginHalfHourData data) {
        v0_2.g("30分钟原始数据的回调：" + data);
    }

    @Override
    public void onProgress(float progress) {
        v0_2.g("读取健康数据进度：" + progress);
    }


    public void loadImageInto(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle, so it stops when an
        // Activity context is destroyed.
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    public void loadGifInto(Context context, String url, PhotoView photoView) {
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        // asGif() decodes the URL as an animated GIF, so a URL that is not a GIF fails to load
        // instead of showing a still image.
        requestManager.asGif().load(url).into(photoView);
    }

    /**
     * Each encoder is registered for exactly two classes (a log model and its generated value
     * class), and those pairs must stay together. The six encoders are the served transport
     * backend's own (private there), so its configurator registers them.
     */
    public void registerEncoders(EncoderConfig<?> registry) {
        AutoBatchedLogRequestEncoder.CONFIG.configure(registry);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }


}
