/*
 * Adapts TodayPresenter's callbacks to the home screens' two naming schemes through default
 * methods chained like showTemp to showTemperature to onTempData. A screen that overrides any link
 * of a chain receives the data, and overriding a middle link also stops the call from reaching the
 * later ones. Each chain ends in an empty default, so a callback nobody implements does nothing.
 * showBO, showSleep and the watch-face callbacks are not forwarded and keep TodayView's empty
 * defaults. showAlert is the only abstract method, so every implementer must supply it.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.orunningplus.bean.BOBean;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.BloodGlucoseBean;
import com.dradanor.orunningplus.bean.BodyCompositionBean;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.bean.FreshPressureBean;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.bean.WeightBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screens' view. The circle screen names its callbacks showTemperature, showBloodPressure
 * and so on, the card list onTempData, onBloodPressureData and so on; the defaults here hand each
 * TodayPresenter callback on to those names, so every home screen gets the presenter's data
 * whichever names it overrides.
 */
public interface TodayView2 extends TodayView {

    @Override
    default void showStep(StepBean bean) {
        onStepData(bean);
    }

    @Override
    default void showSport(SportBean sport) {
        onSportData(sport);
    }

    /**
     * Visibility runs setCardVisible to setItemVisible to removeItemsByType. A screen that
     * overrides setItemVisible takes over and removeItemsByType is no longer called.
     */
    @Override
    default void setCardVisible(int type, boolean visible) {
        setItemVisible(type, visible);
    }

    @Override
    default void showHeartRate(HeartRateBean bean, int max, int min) {
        onHeartRateData(bean, max, min);
    }

    @Override
    default void showTemp(TempBean bean, float max, float min) {
        showTemperature(bean, max, min);
    }

    @Override
    default void showBP(BPBean bean, int max, int min) {
        showBloodPressure(bean, max, min);
    }

    @Override
    default void showFreshPressure(FreshPressureBean bean, int value) {
        showPressure(bean, value);
    }

    @Override
    default void showWeight(WeightBean bean, float weight) {
        onWeightData(bean, weight);
    }

    /**
     * showWomenHealth has an empty default and no card-list name behind it, so a screen gets the
     * cycle days only if it overrides showMenstruation or showWomenHealth.
     */
    @Override
    default void showMenstruation(ArrayList<Object> days) {
        showWomenHealth(days);
    }

    @Override
    default void showECG(ECGBean bean) {
        showEcg(bean);
    }

    @Override
    default void showBloodGlucose(BloodGlucoseBean bean) {
        onGlucoseData(bean);
    }

    @Override
    default void showBodyComposition(BodyCompositionBean bean) {
        onBodyCompositionData(bean);
    }

    /**
     * The double cast only relabels the list and checks nothing. An element that is not a
     * TodayCardItem fails with ClassCastException only where an implementer reads it as one.
     */
    @Override
    @SuppressWarnings("unchecked")
    default void showCards(ArrayList<Object> items) {
        setItems((List<TodayCardItem>) (List<?>) items);
    }

    // The circle screen's names

    default void setItemVisible(int type, boolean visible) {
        removeItemsByType(type, visible);
    }

    default void showTemperature(TempBean bean, float max, float min) {
        onTempData(bean, max, min);
    }

    default void showBloodPressure(BPBean bean, int max, int min) {
        onBloodPressureData(bean, max, min);
    }

    default void showPressure(FreshPressureBean bean, int value) {
        onPressureData(bean, value);
    }

    default void showWomenHealth(ArrayList<Object> days) {
    }

    default void showEcg(ECGBean bean) {
        onECG(bean);
    }

    /**
     * No default in this interface calls showDataList, setDataList or onIntegerData, so they run
     * only when called directly.
     */
    default void showDataList(List<TodayModel<?>> list) {
    }

    // The card list's names

    default void setItems(List<TodayCardItem> items) {
    }

    default void setDataList(ArrayList<?> list) {
    }

    default void onStepData(StepBean bean) {
    }

    default void onSportData(SportBean bean) {
    }

    /** Hides the cards of the type when visible is false. */
    default void removeItemsByType(int type, boolean visible) {
    }

    default void onHeartRateData(HeartRateBean bean, int max, int min) {
    }

    default void onIntegerData(Integer first, Integer second, Integer third) {
    }

    default void onTempData(TempBean bean, float max, float min) {
    }

    default void onBloodPressureData(BPBean bean, int max, int min) {
    }

    default void onPressureData(FreshPressureBean bean, int value) {
    }

    default void onWeightData(WeightBean bean, float weight) {
    }

    default void onGlucoseData(BloodGlucoseBean bean) {
    }

    default void onECG(ECGBean bean) {
    }

    default void onBodyCompositionData(BodyCompositionBean bean) {
    }

    void showAlert(String message, boolean isShow, int icon, boolean showButton);
}
