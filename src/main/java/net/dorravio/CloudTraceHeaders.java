/*
 * Holds the single trace header name in an unmodifiable one-element list, and builds a
 * TraceSetting from TraceSetting.value once when the class is initialized.
 */
package net.dorravio;

import com.google.android.play.core.appupdate.c;

import trace.TraceSetting;

import java.util.Collections;
import java.util.List;

public final class CloudTraceHeaders extends c
{
    public static final List traceHeaderNames = Collections.singletonList("X-Cloud-Trace-Context");

    public CloudTraceHeaders()
    {
    }

    static
    {
        new TraceSetting(TraceSetting.value);
    }
}
