// Stand-in for the watch SDK's body composition reading.
package com.veepoo.protocol.model.datas;

public class BodyComponent {
    private float bodyFatRate;
    private float fatRate;
    private float ffm;
    private float muscleRate;
    private float subcutaneousFat;
    private float bodyWater;
    private float waterContent;
    private float skeletalMuscleRate;
    private float boneMass;
    private float proteinProportion;
    private float proteinMass;
    private float basalMetabolicRate;

    public float getBodyFatRate() {
        return bodyFatRate;
    }

    public float getFatRate() {
        return fatRate;
    }

    public float getFfm() {
        return ffm;
    }

    public float getMuscleRate() {
        return muscleRate;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public float getBodyWater() {
        return bodyWater;
    }

    public float getWaterContent() {
        return waterContent;
    }

    public float getSkeletalMuscleRate() {
        return skeletalMuscleRate;
    }

    public float getBoneMass() {
        return boneMass;
    }

    public float getProteinProportion() {
        return proteinProportion;
    }

    public float getProteinMass() {
        return proteinMass;
    }

    public float getBasalMetabolicRate() {
        return basalMetabolicRate;
    }
}
