package com.dradanor.orunningplus.bean;

/**
 * A slot of the watch's sport list: the sport type in it (9999 for an empty slot), its name and
 * the addresses of its icon and on-screen text.
 */
public class SportSeatBean {
    private int id;
    private String category;
    private String iconUrl;
    private String osdUrl;

    public SportSeatBean(int id) {
        this(id, "", "", "");
    }

    public SportSeatBean(int id, String category, String iconUrl, String osdUrl) {
        this.id = id;
        this.category = category;
        this.iconUrl = iconUrl;
        this.osdUrl = osdUrl;
    }

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getOsdUrl() {
        return osdUrl;
    }

    @Override
    public String toString() {
        return "SportSeatBean(id=" + id + ", category=" + category + ")";
    }
}
