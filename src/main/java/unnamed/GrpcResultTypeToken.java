package unnamed;

import org.lorbelix.persistence.GrpcResult;

/**
 * Supplies the GrpcResult type through getType() for parsing startStream replies.
 */
public final class GrpcResultTypeToken extends qg2<GrpcResult> {
}
