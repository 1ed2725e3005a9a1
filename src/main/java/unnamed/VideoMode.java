package unnamed;

/** What the audience receives: the engine's choice, the high or low stream, or no video. */
public enum VideoMode {
  AUTO, HIGH, LOW, CLOSE
}
