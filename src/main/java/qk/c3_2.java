package qk;

/** Extra argument of HistoryClickListener's seven-argument constructor, which ignores it. */
public class c3_2 {
}
