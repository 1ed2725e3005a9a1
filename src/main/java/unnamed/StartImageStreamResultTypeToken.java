package unnamed;

import org.lorbelix.persistence.StartImageStreamResult;

/**
 * Supplies the StartImageStreamResult type through getType() for startImageStream replies.
 */
public final class StartImageStreamResultTypeToken extends qg2<StartImageStreamResult> {
}
