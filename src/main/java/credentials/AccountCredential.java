package credentials;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

/**
 * The Google account and OAuth scope that Drive requests are signed with. accountName must be set
 * before a token is asked for.
 */
public class AccountCredential {
    public final Context context;
    /** The scope text, starting with "oauth2: ". */
    public final String scope;
    public String accountName;

    public AccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    /**
     * Fetches an access token for the account. This blocks, so it must not run on the main
     * thread; it throws when no account is set or the user has not granted the scope.
     */
    public String getToken() throws Exception {
        if (accountName == null) {
            throw new IllegalStateException("no account selected");
        }
        return GoogleAuthUtil.getToken(context, new Account(accountName, "com.google"), scope);
    }
}
