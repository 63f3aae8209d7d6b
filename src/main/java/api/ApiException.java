package api;

/** A response that could not be read as the API's JSON. */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause);
    }
}
