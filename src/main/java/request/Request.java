package request;

/** A request whose details AppUtils logs. */
public interface Request {
    Object getDetails();
}
