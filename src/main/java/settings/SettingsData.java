package settings;

import com.obvelio.fundo.dfu.SessionData;

import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;

/**
 * Crash reporting settings as parsed from the settings JSON: when they expire (epoch
 * milliseconds), the session limits, the feature switches and the on-demand upload pacing.
 */
public final class SettingsData {
    public final long expiresAtMillis;
    public final SessionData sessionData;
    public final FeatureFlagData featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAtMillis, SessionData sessionData, FeatureFlagData featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    public boolean isExpired(long currentTimeMillis) {
        return expiresAtMillis < currentTimeMillis;
    }
}
