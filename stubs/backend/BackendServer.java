// Stand-in for the live backend behind GrpcClient (and LikeApi): a gRPC server on loopback with
// in-memory state. Each method of the service "gtv.Backend" takes and returns JSON (see
// GrpcClient) and computes its reply from its input and the state: rooms by session id with their
// owner, members and roles, image player and revoked tokens, kicked users and notifications; the
// invited and blocked user ids; started streams; likes. Rooms, invites and blocks are set up
// through this class (the owner's side of the product). Start it with BackendServer.start(port):
// the port GrpcClient uses (resource backend_port, or the "port" setting of the "backend"
// preferences), or 0 for a free one, then put getPort() into that setting.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import unnamed.GrpcClient;

public final class BackendServer {
  /** A live room of the backend, by session id. */
  public static final class Room {
    public final String ownerId;
    public final Map<String, Integer> members = new LinkedHashMap<>();
    public final Set<String> kicked = new LinkedHashSet<>();
    public final List<String> revokedTokens = new ArrayList<>();
    public final List<String> notifications = new ArrayList<>();
    public String imageUrl;
    public int likes;

    Room(String ownerId) {
      this.ownerId = ownerId;
    }
  }

  private final Gson gson = new Gson();
  private final Map<String, Room> rooms = new LinkedHashMap<>();
  private final Set<String> invites = new LinkedHashSet<>();
  private final Set<String> blocked = new LinkedHashSet<>();
  public final Set<String> streams = Collections.synchronizedSet(new LinkedHashSet<>());
  private Server server;

  public static BackendServer start(int port) throws IOException {
    BackendServer backend = new BackendServer();
    ServerServiceDefinition.Builder service = ServerServiceDefinition.builder(GrpcClient.SERVICE);
    backend.add(service, "fetchMembers", backend::fetchMembers);
    backend.add(service, "startImageStream", backend::startImageStream);
    backend.add(service, "startStream", backend::startStream);
    backend.add(service, "kickUser", backend::kickUser);
    backend.add(service, "deletePlayer", backend::deletePlayer);
    backend.add(service, "revokeToken", backend::revokeToken);
    backend.add(service, "fetchInvites", r -> backend.gson.toJson(backend.invites));
    backend.add(service, "fetchBlockedUsers", r -> backend.gson.toJson(backend.blocked));
    backend.add(service, "notifyUsers", backend::notifyUsers);
    backend.add(service, "like", backend::like);
    backend.server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
        .addService(service.build()).build().start();
    return backend;
  }

  public int getPort() {
    return server.getPort();
  }

  public void stop() throws InterruptedException {
    server.shutdownNow().awaitTermination();
  }

  public synchronized Room openRoom(String sessionId, String ownerId) {
    return rooms.computeIfAbsent(sessionId, id -> new Room(ownerId));
  }

  public synchronized Room room(String sessionId) {
    return rooms.get(sessionId);
  }

  public synchronized void invite(String userId) {
    invites.add(userId);
  }

  public synchronized void block(String userId) {
    blocked.add(userId);
  }

  private void add(ServerServiceDefinition.Builder service, String name, Function<JsonObject, String> handler) {
    service.addMethod(GrpcClient.method(name), ServerCalls.asyncUnaryCall((request, reply) -> {
      try {
        String result;
        synchronized (this) {
          result = handler.apply(JsonParser.parseString(request).getAsJsonObject());
        }
        reply.onNext(result);
        reply.onCompleted();
      } catch (RuntimeException e) {
        reply.onError(e.getCause() instanceof StatusException ? e.getCause()
            : Status.INVALID_ARGUMENT.withDescription(String.valueOf(e.getMessage())).asException());
      }
    }));
  }

  private static RuntimeException fail(Status status, String description) {
    return new RuntimeException(status.withDescription(description).asException());
  }

  private static String str(JsonObject request, String key) {
    return request.has(key) ? request.get(key).getAsString() : "";
  }

  private Room roomOf(JsonObject request) {
    Room room = rooms.get(str(request, "sessionId"));
    if (room == null) {
      throw fail(Status.NOT_FOUND, "no room for session " + str(request, "sessionId"));
    }
    return room;
  }

  private static boolean validUrl(String url, String... schemes) {
    try {
      URI uri = new URI(url);
      return uri.getHost() != null && List.of(schemes).contains(uri.getScheme());
    } catch (Exception e) {
      return false;
    }
  }

  private static String error(String error) {
    JsonObject reply = new JsonObject();
    reply.addProperty("error", error);
    return reply.toString();
  }

  private String fetchMembers(JsonObject request) {
    List<Map<String, Object>> members = new ArrayList<>();
    roomOf(request).members.forEach((userId, type) -> members.add(Map.of("userId", userId, "type", type)));
    return gson.toJson(Map.of("members", members));
  }

  /** Plays an http(s) image into the room; the reply is the room's image stream URL. */
  private String startImageStream(JsonObject request) {
    Room room = roomOf(request);
    String url = str(request, "url");
    if (!validUrl(url, "http", "https")) {
      return error("not an image url: " + url);
    }
    room.imageUrl = url;
    return gson.toJson(Map.of("url", "rtmp://127.0.0.1/image/" + str(request, "sessionId")));
  }

  private String startStream(JsonObject request) {
    String url = str(request, "url");
    if (!validUrl(url, "rtmp", "http", "https")) {
      return error("not a stream url: " + url);
    }
    streams.add(url);
    return gson.toJson(Map.of("url", url));
  }

  private String kickUser(JsonObject request) {
    Room room = roomOf(request);
    String userId = str(request, "userId");
    room.members.remove(userId);
    room.kicked.add(userId);
    return "{}";
  }

  private String deletePlayer(JsonObject request) {
    Room room = roomOf(request);
    if (room.imageUrl == null) {
      throw fail(Status.NOT_FOUND, "no player");
    }
    room.imageUrl = null;
    return "{}";
  }

  private String revokeToken(JsonObject request) {
    Room room = roomOf(request);
    String token = str(request, "token");
    if (room.revokedTokens.contains(token)) {
      throw fail(Status.FAILED_PRECONDITION, "token already revoked");
    }
    room.revokedTokens.add(token);
    return "{}";
  }

  private String notifyUsers(JsonObject request) {
    roomOf(request).notifications.add(str(request, "uis"));
    return "{}";
  }

  /** The user likes the room they are in, as its owner or a member. */
  private String like(JsonObject request) {
    String userId = str(request, "userId");
    for (Room room : rooms.values()) {
      if (room.ownerId.equals(userId) || room.members.containsKey(userId)) {
        return gson.toJson(Map.of("likes", ++room.likes));
      }
    }
    throw fail(Status.NOT_FOUND, "no room of user " + userId);
  }
}
