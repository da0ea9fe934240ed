package imagegen;

/** One picture made by the AI dial generator, by its address. */
public final class AIImageItem {
    public final String url;

    public AIImageItem(String url) {
        this.url = url;
    }
}
