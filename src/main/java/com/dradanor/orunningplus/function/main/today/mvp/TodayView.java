package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.orunningplus.bean.BOBean;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.BloodGlucoseBean;
import com.dradanor.orunningplus.bean.BodyCompositionBean;
import com.dradanor.orunningplus.bean.DialFitCloudBean;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.bean.FreshPressureBean;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.bean.WeightBean;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.veepoo.protocol.model.datas.UIDataServer;

import java.util.ArrayList;

/**
 * The view that TodayPresenter and DialListPresenter report to. The home screens and the watch-face
 * lists both implement it, each overriding only the callbacks of its own screen; the others do
 * nothing.
 */
public interface TodayView {

    // Home data, from TodayPresenter

    default void showStep(StepBean bean) {
    }

    /** Minutes of sleep: total, deep and light. */
    default void showSleep(Integer total, Integer deep, Integer light) {
    }

    default void showSport(SportBean sport) {
    }

    /** Shows or hides the card (or tile) of the given data type. */
    default void setCardVisible(int type, boolean visible) {
    }

    /** The day's first reading with the day's highest and lowest rate. */
    default void showHeartRate(HeartRateBean bean, int max, int min) {
    }

    default void showTemp(TempBean bean, float max, float min) {
    }

    default void showBO(BOBean bean, int max, int min) {
    }

    /** The day's first reading with the highest systolic and lowest diastolic value. */
    default void showBP(BPBean bean, int max, int min) {
    }

    default void showFreshPressure(FreshPressureBean bean, int value) {
    }

    default void showWeight(WeightBean bean, float weight) {
    }

    /** The cycle days that TodayPresenter.computeMenstruationCycle works out. */
    default void showMenstruation(ArrayList<Object> days) {
    }

    default void showECG(ECGBean bean) {
    }

    default void showBloodGlucose(BloodGlucoseBean bean) {
    }

    default void showBodyComposition(BodyCompositionBean bean) {
    }

    /** The cards of list modes 0 and 2, each a TodayCardItem. */
    default void showCards(ArrayList<Object> items) {
    }

    // Watch faces, from DialListPresenter

    default void showDials(ArrayList dials, boolean hasNext) {
    }

    default void showDialList(ArrayList<LocalDialBean> dials, boolean isFirst) {
    }

    default void showFitCloudDials(DialFitCloudBean dialData) {
    }

    default void onLoadFailed() {
    }

    default void showEmptyView() {
    }
}
