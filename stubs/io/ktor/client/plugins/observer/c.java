// Stand-in for a shrunk class of the HTTP client's response-observer package: app.picture.PictureTask mode 10 only builds one around a value.
package io.ktor.client.plugins.observer;

public final class c {
    public final Object value;

    public c(Object value) {
        this.value = value;
    }
}
