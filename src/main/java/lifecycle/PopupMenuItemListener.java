package lifecycle;

/** Marks Dispatcher as one of the callbacks that its kind switch serves. */
public interface PopupMenuItemListener {
}
