// Stand-in for the HTSmart wristband SDK's manager: no band connects, writes are accepted, reads fail.
package com.htsmart.wristband2;

import com.htsmart.wristband2.bean.BatteryStatus;
import com.htsmart.wristband2.bean.ConnectionState;
import com.htsmart.wristband2.bean.DialBinInfo;
import com.htsmart.wristband2.bean.HealthyDataResult;
import com.htsmart.wristband2.bean.SyncDataRaw;
import com.htsmart.wristband2.bean.WristbandAlarm;
import com.htsmart.wristband2.bean.WristbandConfig;
import com.htsmart.wristband2.bean.WristbandContacts;
import com.htsmart.wristband2.bean.WristbandNotification;
import com.htsmart.wristband2.bean.config.DrinkWaterConfig;
import com.htsmart.wristband2.bean.config.FunctionConfig;
import com.htsmart.wristband2.bean.config.HealthyConfig;
import com.htsmart.wristband2.bean.config.NotDisturbConfig;
import com.htsmart.wristband2.bean.config.NotificationConfig;
import com.htsmart.wristband2.bean.config.SedentaryConfig;
import com.htsmart.wristband2.bean.config.TurnWristLightingConfig;
import com.htsmart.wristband2.bean.config.WomenHealthyConfig;
import com.htsmart.wristband2.bean.weather.WeatherForecast;
import com.htsmart.wristband2.bean.weather.WeatherToday;
import com.polidea.rxandroidble2.RxBleDevice;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public class WristbandManager {
    private final BehaviorSubject<ConnectionState> connectionState = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED);

    /**
     * Every request method fails here with IllegalStateException, because no band ever connects.
     * The SDK sends the request to a connected band instead.
     */
    private static <T> Single<T> notConnected() {
        return Single.error(new IllegalStateException("not connected"));
    }

    /**
     * Always false in this stub, since connectionState is only ever given DISCONNECTED.
     */
    public boolean isConnected() {
        return connectionState.getValue() == ConnectionState.CONNECTED;
    }

    /** No band answers, so observers hear at once that the link is down. */
    public void connect(RxBleDevice device, String userId, boolean bind, boolean sex, int age, float height, float weight) {
        connectionState.onNext(ConnectionState.DISCONNECTED);
    }

    public void close() {
        connectionState.onNext(ConnectionState.DISCONNECTED);
    }

    public Observable<ConnectionState> observerConnectionState() {
        return connectionState;
    }

    /**
     * This stream never emits, since no band sends messages here.
     */
    public Observable<Integer> observerWristbandMessage() {
        return Observable.never();
    }

    /**
     * Always null here, while the SDK holds the config it read from the band.
     */
    public WristbandConfig getWristbandConfig() {
        return null;
    }

    public Single<WristbandConfig> requestWristbandConfig() {
        return notConnected();
    }

    public Single<DialBinInfo> requestDialBinInfo() {
        return notConnected();
    }

    public Single<HealthyDataResult> requestLatestHealthy() {
        return notConnected();
    }

    public Single<BatteryStatus> requestBattery() {
        return notConnected();
    }

    public Single<List<WristbandAlarm>> requestAlarmList() {
        return notConnected();
    }

    /**
     * This completes at once with no blocks, because nothing is read from a band.
     */
    public Observable<SyncDataRaw> syncData() {
        return Observable.empty();
    }

    /**
     * This and every Completable setter below complete at once without sending anything. The SDK
     * writes the command to the band.
     */
    public Completable userUnBind(boolean reset) {
        return Completable.complete();
    }

    public Completable exitSleepMonitor() {
        return Completable.complete();
    }

    public Completable findWristband() {
        return Completable.complete();
    }

    public Completable resetWristband() {
        return Completable.complete();
    }

    public Completable setCameraStatus(boolean open) {
        return Completable.complete();
    }

    public Completable setLanguage(byte language) {
        return Completable.complete();
    }

    public Completable setExerciseTarget(int step, int distance, int calories) {
        return Completable.complete();
    }

    public Completable setAlarmList(List<WristbandAlarm> alarms) {
        return Completable.complete();
    }

    public Completable setContactsList(List<WristbandContacts> contacts) {
        return Completable.complete();
    }

    public Completable sendWristbandNotification(WristbandNotification notification) {
        return Completable.complete();
    }

    public Completable setWeather(String city, long time, WeatherToday today, List<WeatherForecast> forecasts) {
        return Completable.complete();
    }

    public Completable setFunctionConfig(FunctionConfig config) {
        return Completable.complete();
    }

    public Completable setNotificationConfig(NotificationConfig config) {
        return Completable.complete();
    }

    public Completable setHealthyConfig(HealthyConfig config) {
        return Completable.complete();
    }

    public Completable setDrinkWaterConfig(DrinkWaterConfig config) {
        return Completable.complete();
    }

    public Completable setSedentaryConfig(SedentaryConfig config) {
        return Completable.complete();
    }

    public Completable setNotDisturbConfig(NotDisturbConfig config) {
        return Completable.complete();
    }

    public Completable setTurnWristLightingConfig(TurnWristLightingConfig config) {
        return Completable.complete();
    }

    public Completable setWomenHealthyConfig(WomenHealthyConfig config) {
        return Completable.complete();
    }
}
