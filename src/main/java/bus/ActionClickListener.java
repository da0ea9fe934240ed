package bus;

import models.ActionButton;
import models.ButtonModel;

/**
 * Builder of an in-app message action: the url it opens and the button that shows it.
 */
public final class ActionClickListener {
    public final int kind;
    public String actionUrl;
    public ButtonModel button;

    public ActionClickListener(int kind, int unused) {
        this.kind = kind;
    }

    public ActionButton build() {
        return new ActionButton(actionUrl, button);
    }
}
