package startup;

import com.google.android.gms.gcm.OneoffTask;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Callback of a component started with the app; CompatHelper answers it. */
public interface StartupCallback {
    String getName2();

    void onEvent(long event, String data);

    boolean onRunTask(OneoffTask task);

    /** A null provider means the installed providers. */
    Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
