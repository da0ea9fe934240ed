package com.dradanor.orunningplus.bean;

import java.util.Map;

/** The sport pictures the server offers, each set keyed by sport type code: fruity, abstract, and round ones for chosen and not chosen. */
public class SportPushImageData {
    private Map<String, String> fruity;
    private Map<String, String> abstractImages;
    private Map<String, String> roundSelected;
    private Map<String, String> roundUnSelected;

    public Map<String, String> getFruity() {
        return fruity;
    }

    public Map<String, String> getAbstractImages() {
        return abstractImages;
    }

    public Map<String, String> getRoundSelected() {
        return roundSelected;
    }

    public Map<String, String> getRoundUnSelected() {
        return roundUnSelected;
    }
}
