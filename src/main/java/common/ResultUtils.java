package common;

import kotlin.Result;

/** Reads a kotlin.Result that Java code holds as a plain Object. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failure's exception, or null when result holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
