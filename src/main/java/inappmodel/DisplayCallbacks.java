package inappmodel;

/** Told what happens to a shown in-app message. */
public interface DisplayCallbacks {
}
