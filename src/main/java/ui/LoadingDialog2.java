package ui;

/**
 * The DFU session's holder of the callback that progress, status and errors go to; it may be
 * swapped or cleared while the session runs.
 */
public class LoadingDialog2 {
    public volatile Object dfuCallback;
}
