package pn;

/** Watches a running task of the photo picker; PictureTask answers it. */
public interface TaskObserver {
}
