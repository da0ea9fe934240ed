package presenter;

/** The text reminder list as its presenter sees it. */
public interface TextRemindView {
}
