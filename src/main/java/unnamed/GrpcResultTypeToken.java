/*
 * Gson type token used to parse startStream replies into GrpcResult.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import org.lorbelix.persistence.GrpcResult;

public final class GrpcResultTypeToken extends TypeToken<GrpcResult> {
}
