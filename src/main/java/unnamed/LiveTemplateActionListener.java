package unnamed;

/** What a template's controls report. */
public interface LiveTemplateActionListener {
  void onExitEdit();

  /** uid shown fullscreen, or a negative value to leave fullscreen. */
  void onFullscreen(int uid);

  void onAction(int uid, boolean isFirst);

  void onMute(int uid, boolean mute);
}
