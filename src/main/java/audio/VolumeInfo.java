package audio;

/**
 * Media and call volumes of the phone, and whether music is playing.
 */
public interface VolumeInfo {
    int getCurrentMediaVolume();

    int getMediaMaxVolume();

    int getCurrentCllVolume();

    int getMaxCllVolume();

    boolean isPlaying();
}
