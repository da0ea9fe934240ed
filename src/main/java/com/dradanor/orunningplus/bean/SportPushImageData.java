package com.dradanor.orunningplus.bean;

import java.util.Map;

/** The sport pictures the server offers, each set keyed by sport type code: fruity, abstract, round ones for chosen and not chosen, and the headers of the sport detail page. */
public class SportPushImageData {
    private Map<String, String> fruity;
    private Map<String, String> abstractImages;
    private Map<String, String> roundSelected;
    private Map<String, String> roundUnSelected;
    private Map<String, String> activityHeader;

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

    public Map<String, String> getActivityHeader() {
        return activityHeader;
    }
}
