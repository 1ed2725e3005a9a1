package unnamed;

/** One quality of a stream, known by its picture height. */
public class QualityTrack {
  private final int height;

  public QualityTrack(int height) {
    this.height = height;
  }

  public int getHeight() {
    return height;
  }
}
