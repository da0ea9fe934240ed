package handlers;

/** Marks CompatHelper as one of the callbacks that its instances serve. */
public interface ResultHandler {
}
