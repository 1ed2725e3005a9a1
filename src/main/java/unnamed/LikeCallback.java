package unnamed;

/** The reply of a like: success with the backend's reply, or error with its code. */
public interface LikeCallback extends GrpcCallback {
}
