package menu;

/** Implemented by an Application that wants to hear when a loading dialog shows and goes. */
public interface PopupMenuItemListener {
    void onDialogShow();

    void onDialogDismiss();
}
