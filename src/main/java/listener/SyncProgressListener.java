package listener;

import observer.ChangeListener;

/** The sync-progress listener that MainActivity sets on ChangeNotifier while it is resumed. */
public final class SyncProgressListener implements ChangeListener {
}
