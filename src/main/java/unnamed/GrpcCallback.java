package unnamed;

/** The reply of one backend call: success with the JSON reply, or error with code and message. */
public interface GrpcCallback {
  void success(String result);

  void error(String code, String errcode, Object extra);
}
