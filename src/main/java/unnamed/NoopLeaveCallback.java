/*
 * GrpcCallback that ignores both outcomes; revokeToken passes it with each revoke.
 */
package unnamed;

public final class NoopLeaveCallback implements GrpcCallback {
   @Override
   public void success(String result) {
   }

   @Override
   public void error(String code, String errcode, Object extra) {
   }
}
