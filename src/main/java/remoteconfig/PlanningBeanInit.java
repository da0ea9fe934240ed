package remoteconfig;

import java.util.regex.Pattern;

/** Text of a remote flag that counts as on. */
public final class PlanningBeanInit {
    public static final Pattern pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private PlanningBeanInit() {
    }
}
