package unnamed;

/** Likes the room of a user on the backend; GrpcClient hands the reply to the callback on the main thread. */
public final class LikeApi {
  private LikeApi() {
  }

  public static void like(String userId, LikeCallback callback) {
    GrpcClient.like(userId, callback);
  }
}
