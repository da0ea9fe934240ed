package models;

/** What tapping an in-app message does: the address it opens and the button, if any, that shows it. */
public final class ActionButton {
    public final String actionUrl;
    public final ButtonModel button;

    public ActionButton(String actionUrl, ButtonModel button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public ButtonModel getButton() {
        return button;
    }
}
