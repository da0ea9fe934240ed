/*
 * Builds, once at class initialization, a lookup from each EWatchUIType constant's ordinal to a
 * fixed case number from 1 to 19, for switch code that branches on the watch UI type. Constants
 * not listed stay 0.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.model.enums.EWatchUIType;

// Maps each watch UI type to its case number for switch statements
public abstract class WatchUiTypeSwitchMap {
    /**
     * Indexed by ordinal(). The array is public and any caller can write its entries, which would
     * change every switch that reads it.
     */
    public static final int[] $SwitchMap$com$veepoo$protocol$model$enums$EWatchUIType;

    static {
        // Sized from values() at runtime, so it has one slot per constant the loaded enum has; for
        // example, if RECT_240_280 had ordinal 5, switchMap[5] would hold 4.
        int[] switchMap = new int[EWatchUIType.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum version on the
        // classpath throws a NoSuchFieldError that is swallowed. That slot stays 0 and the
        // remaining entries are still filled.
        try {
            switchMap[EWatchUIType.ROUND_240_240.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.ROUND_240_240_QFN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_240_240.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_240_280.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_JL_240_284.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_240_280_QFN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.ROUND_360_360_QFN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_172_320_QFN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_80_160.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_135_240_QFN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_167_240_QFN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_200_320_QFN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_240_280_BLACK_QFN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_240_284_QFN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_240_286_QFN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_240_295_QFN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_240_295.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.RECT_320_380_QFN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[EWatchUIType.ROUND_360_360.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is written, as the last step of the static initializer.
        $SwitchMap$com$veepoo$protocol$model$enums$EWatchUIType = switchMap;
    }
}
