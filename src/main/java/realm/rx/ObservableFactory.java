package realm.rx;

/** Makes Rx streams of Realm objects and results; MainThreadScheduler is the one the app uses. */
public interface ObservableFactory {
}
