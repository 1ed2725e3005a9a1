/*
 * Each public request method funnels into call(). call() packs the key/value arguments into a JSON
 * object, gets the shared channel from channel() and starts one unary call described by method().
 * The static channel and target are the only shared state, and synchronized channel() keeps two
 * callers from building channels at once. No setup call is needed, because the first request
 * builds the channel.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.gsuite.gtv.R;
import org.lorbelix.GApplication;

/**
 * The live backend's client: unary gRPC calls of the service "gtv.Backend" whose request and
 * reply are JSON strings. The host and port are the settings "host" / "port" of the "backend"
 * preferences, by default the resources backend_host / backend_port (this machine).
 * The network work runs on gRPC's threads; replies reach the callback on the main thread (callers
 * set LiveData values and touch views there): success with the reply, or error with the status code
 * name, its description and the exception.
 */
public final class GrpcClient {
  public static final String SERVICE = "gtv.Backend";
  /**
   * Strings cross the wire as raw UTF-8 bytes in both directions, so the JSON text is the whole
   * message body. A read failure while parsing is rethrown as UncheckedIOException.
   */
  private static final MethodDescriptor.Marshaller<String> JSON = new MethodDescriptor.Marshaller<String>() {
    @Override
    public InputStream stream(String value) {
      return new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String parse(InputStream stream) {
      try {
        return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  };
  /**
   * This holds the cached channel, and target holds the "host:port" it was built for. Both are
   * read and replaced only inside the synchronized channel().
   */
  private static ManagedChannel channel;
  private static String target;

  private GrpcClient() {
  }

  /**
   * A fresh descriptor is built on every call. The full name joins service and method with a
   * slash, so method("like") yields "gtv.Backend/like".
   */
  public static MethodDescriptor<String, String> method(String name) {
    return MethodDescriptor.<String, String>newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, name))
        .setRequestMarshaller(JSON)
        .setResponseMarshaller(JSON)
        .build();
  }

  public static void fetchMembers(String sessionId, GrpcCallback callback) {
    call("fetchMembers", callback, "sessionId", sessionId);
  }

  public static void startImageStream(String sessionId, String url, GrpcCallback callback) {
    call("startImageStream", callback, "sessionId", sessionId, "url", url);
  }

  public static void startStream(String url, long startAt, GrpcCallback callback) {
    call("startStream", callback, "url", url, "startAt", startAt);
  }

  public static void kickUser(String userId, String sessionId, GrpcCallback callback) {
    call("kickUser", callback, "userId", userId, "sessionId", sessionId);
  }

  public static void deletePlayer(String sessionId, GrpcCallback callback) {
    call("deletePlayer", callback, "sessionId", sessionId);
  }

  public static void revokeToken(String sessionId, String token, GrpcCallback callback) {
    call("revokeToken", callback, "sessionId", sessionId, "token", token);
  }

  /**
   * With no key/value pairs, the request body is an empty JSON object.
   */
  public static void fetchInvites(GrpcCallback callback) {
    call("fetchInvites", callback);
  }

  public static void fetchBlockedUsers(GrpcCallback callback) {
    call("fetchBlockedUsers", callback);
  }

  public static void notifyUsers(String roomId, String sessionId, String uis, GrpcCallback callback) {
    call("notifyUsers", callback, "roomId", roomId, "sessionId", sessionId, "uis", uis);
  }

  /** Likes the room owned by userId. */
  public static void like(String userId, GrpcCallback callback) {
    call("like", callback, "userId", userId);
  }

  /**
   * Settings are read on every request, so a changed host or port takes effect on the next call.
   * For example, if the port changes from 50051 to 50052, target no longer matches, the old
   * channel is shut down gracefully and a new one is built.
   */
  private static synchronized ManagedChannel channel() {
    GApplication app = GApplication.getInstance();
    SharedPreferences settings = app.getSharedPreferences("backend", Context.MODE_PRIVATE);
    String host = settings.getString("host", app.getString(R.string.backend_host));
    int port = settings.getInt("port", app.getResources().getInteger(R.integer.backend_port));
    if (channel == null || !(host + ":" + port).equals(target)) {
      if (channel != null) {
        channel.shutdown();
      }
      Handler main = new Handler(Looper.getMainLooper());
      // The executor posts work to the main looper, which is what puts the observer callbacks on
      // the main thread. usePlaintext means the connection uses no TLS.
      channel = NettyChannelBuilder.forAddress(new InetSocketAddress(host, port)).usePlaintext().executor(main::post).build();
      target = host + ":" + port;
    }
    return channel;
  }

  /**
   * Arguments alternate key, value. An odd count throws ArrayIndexOutOfBoundsException, and a
   * non-String key throws ClassCastException. LinkedHashMap keeps argument order, so
   * kickUser("u1", "s1") puts userId before sessionId.
   */
  private static void call(String name, GrpcCallback callback, Object... keysAndValues) {
    Map<String, Object> request = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      request.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    // The 10-second deadline counts from the call start. Once it passes, the call ends in onError
    // with DEADLINE_EXCEEDED.
    ClientCalls.asyncUnaryCall(
        channel().newCall(method(name), CallOptions.DEFAULT.withDeadlineAfter(10, TimeUnit.SECONDS)),
        GApplication.getGson().toJson(request),
        new StreamObserver<String>() {
          @Override
          public void onNext(String reply) {
            callback.success(reply);
          }

          @Override
          public void onError(Throwable t) {
            // A throwable that carries no gRPC status maps to UNKNOWN. The description may be
            // null, so error() can receive a null second argument.
            Status status = Status.fromThrowable(t);
            callback.error(status.getCode().name(), status.getDescription(), t);
          }

          // There is nothing to do here, because the single reply of a unary call was already
          // delivered in onNext.
          @Override
          public void onCompleted() {
          }
        });
  }
}
