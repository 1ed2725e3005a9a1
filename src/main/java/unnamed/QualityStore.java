package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The tracks the viewer allows the player to use: several (automatic) or one picked quality.
 * The choice is kept for the process, so every store sees what any store saved.
 */
public final class QualityStore {
  public static final Companion Companion = new Companion();

  private static List<QualityTrack> saved = Collections.emptyList();

  private QualityStore() {
  }

  public List<QualityTrack> getTracks() {
    return saved;
  }

  /** The one picked track, or null when nothing or several (automatic) are stored. */
  public QualityTrack getSelected() {
    return saved.size() == 1 ? saved.get(0) : null;
  }

  public void save(List<QualityTrack> tracks) {
    saved = Collections.unmodifiableList(tracks);
  }

  public static final class Companion {
    private Companion() {
    }

    public QualityStore create() {
      return new QualityStore();
    }
  }
}
