package signin;

import com.google.android.gms.common.logging.Logger;

/** Logger of the Google sign-in result handling. */
public final class SignInResultHelper {
    public static final Logger LOGGER = new Logger("GoogleSignInCommon");

    private SignInResultHelper() {
    }
}
