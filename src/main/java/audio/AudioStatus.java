package audio;

/**
 * The phone's music volume as the watch's music control shows it.
 */
public interface AudioStatus {
    int getCurrentVolume();

    int getMaxVolume();

    int getMinVolume();

    int getVolumeStep();
}
