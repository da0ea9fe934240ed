// Stand-in for the watch SDK's step count reading.
package com.veepoo.protocol.model.datas;

public class SportData {
    private int step;
    private double dis;
    private double kcal;

    public int getStep() {
        return step;
    }

    public double getDis() {
        return dis;
    }

    public double getKcal() {
        return kcal;
    }
}
