package k8;

import java.util.ArrayList;
import java.util.List;

import m8.ResultItem;

/** Collects the results that a background step hands over, in arrival order. */
public final class ResultProcessor {
    public final List<ResultItem> results = new ArrayList<>();

    public static void process(ResultProcessor processor, ResultItem item) {
        synchronized (processor.results) {
            processor.results.add(item);
        }
    }
}
