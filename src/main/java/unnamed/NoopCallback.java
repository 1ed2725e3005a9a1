/*
 * GrpcCallback whose success and error handlers do nothing; kickUser passes it.
 */
package unnamed;

public final class NoopCallback implements GrpcCallback {
   @Override
   public void success(String result) {
   }

   @Override
   public void error(String code, String errcode, Object extra) {
   }
}
