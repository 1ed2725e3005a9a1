/*
 * GrpcCallback that ignores both outcomes; notifyUsers passes it, dropping the reply.
 */
package unnamed;

public final class NoopUpdateCallback implements GrpcCallback {
   @Override
   public void success(String result) {
   }

   @Override
   public void error(String code, String errcode, Object extra) {
   }
}
