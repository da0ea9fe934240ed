/*
 * Holds a set of cycle and pregnancy reminder settings as one mutable object, with getters and
 * setters and no logic between them. The upper-case MODE_*, PACKET_LENGTH and
 * PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS fields read like constants, but they are ordinary instance
 * fields with setters, so each instance may carry its own values. Code that compares mode against
 * them should therefore read them from the same instance. Nothing checks ranges, so zero, negative
 * or out-of-order values are stored as given.
 */
package com.dradanor.orunningplus.bean;

import java.util.Date;

/**
 * Description: Women healthy config bean
 */
public final class WomenHealthyConfigBean {
    /**
     * Defaults to 10 and can be changed per instance through setPACKET_LENGTH.
     */
    private int PACKET_LENGTH = 10;
    /**
     * Has no initializer, so it is 0, which keeps it distinct from the three modes that default to
     * 1, 2 and 3.
     */
    private int MODE_NONE;
    private int MODE_MENSTRUATION = 1;        // menstrual
    private int MODE_PREGNANCY_PREPARE = 2;   // pregnancy preparation
    private int MODE_PREGNANCY = 3;           // under pregnancy
    /**
     * Also left at 0, while pregnancyRemindType starts at 1, so a new instance's remind type does
     * not equal this value until one of them is set.
     */
    private int PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS;

    /**
     * These defaults are independent numbers and are never checked against each other; for
     * example, a duration larger than the cycle is accepted by the setters.
     */
    private int menstruationCycle = 28;      // menstruation cycle
    private int menstruationAdvance;         // menstruation advance
    private int menstruationDuration = 5;    // menstruation duration
    private int menstruationEndDay = 30;     // menstruation end day
    /**
     * Null until set. The getter returns the stored Date itself, and Date is mutable, so calling
     * setTime on the returned value changes this bean.
     */
    private Date menstruationLatest;         // the latest menstruation
    /**
     * Starts at 1, the same as the default MODE_MENSTRUATION, so a fresh instance reports that
     * mode.
     */
    private int mode = 1;
    private int pregnancyRemindType = 1;     // pregnancy remind type
    /**
     * Defaults to 0, and no range is enforced here.
     */
    private int remindTime;

    public final int getMODE_MENSTRUATION() {
        return MODE_MENSTRUATION;
    }

    public final int getMODE_NONE() {
        return MODE_NONE;
    }

    public final int getMODE_PREGNANCY() {
        return MODE_PREGNANCY;
    }

    public final int getMODE_PREGNANCY_PREPARE() {
        return MODE_PREGNANCY_PREPARE;
    }

    public final int getMenstruationAdvance() {
        return menstruationAdvance;
    }

    public final int getMenstruationCycle() {
        return menstruationCycle;
    }

    public final int getMenstruationDuration() {
        return menstruationDuration;
    }

    public final int getMenstruationEndDay() {
        return menstruationEndDay;
    }

    public final Date getMenstruationLatest() {
        return menstruationLatest;
    }

    public final int getMode() {
        return mode;
    }

    public final int getPACKET_LENGTH() {
        return PACKET_LENGTH;
    }

    public final int getPREGNANCY_REMIND_TYPE_PREGNANCY_DAYS() {
        return PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS;
    }

    public final int getPregnancyRemindType() {
        return pregnancyRemindType;
    }

    public final int getRemindTime() {
        return remindTime;
    }

    public final void setMODE_MENSTRUATION(int MODE_MENSTRUATION) {
        this.MODE_MENSTRUATION = MODE_MENSTRUATION;
    }

    public final void setMODE_NONE(int MODE_NONE) {
        this.MODE_NONE = MODE_NONE;
    }

    public final void setMODE_PREGNANCY(int MODE_PREGNANCY) {
        this.MODE_PREGNANCY = MODE_PREGNANCY;
    }

    public final void setMODE_PREGNANCY_PREPARE(int MODE_PREGNANCY_PREPARE) {
        this.MODE_PREGNANCY_PREPARE = MODE_PREGNANCY_PREPARE;
    }

    public final void setMenstruationAdvance(int menstruationAdvance) {
        this.menstruationAdvance = menstruationAdvance;
    }

    public final void setMenstruationCycle(int menstruationCycle) {
        this.menstruationCycle = menstruationCycle;
    }

    public final void setMenstruationDuration(int menstruationDuration) {
        this.menstruationDuration = menstruationDuration;
    }

    public final void setMenstruationEndDay(int menstruationEndDay) {
        this.menstruationEndDay = menstruationEndDay;
    }

    public final void setMenstruationLatest(Date menstruationLatest) {
        this.menstruationLatest = menstruationLatest;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setPACKET_LENGTH(int PACKET_LENGTH) {
        this.PACKET_LENGTH = PACKET_LENGTH;
    }

    public final void setPREGNANCY_REMIND_TYPE_PREGNANCY_DAYS(int PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS) {
        this.PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS = PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS;
    }

    public final void setPregnancyRemindType(int pregnancyRemindType) {
        this.pregnancyRemindType = pregnancyRemindType;
    }

    public final void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    /**
     * The text starts with FitWomenHealthyConfig rather than this class name. A null
     * menstruationLatest prints as null, and a set one prints through Date's own toString.
     */
    @Override
    public String toString() {
        return "FitWomenHealthyConfig(" +
                "PACKET_LENGTH=" + PACKET_LENGTH +
                ", MODE_NONE=" + MODE_NONE +
                ", MODE_MENSTRUATION=" + MODE_MENSTRUATION +
                ", MODE_PREGNANCY_PREPARE=" + MODE_PREGNANCY_PREPARE +
                ", MODE_PREGNANCY=" + MODE_PREGNANCY +
                ", PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS=" + PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS +
                ", menstruationCycle=" + menstruationCycle +
                ", menstruationAdvance=" + menstruationAdvance +
                ", menstruationDuration=" + menstruationDuration +
                ", menstruationEndDay=" + menstruationEndDay +
                ", menstruationLatest=" + menstruationLatest +
                ", mode=" + mode +
                ", pregnancyRemindType=" + pregnancyRemindType +
                ", remindTime=" + remindTime +
                ")";
    }
}
