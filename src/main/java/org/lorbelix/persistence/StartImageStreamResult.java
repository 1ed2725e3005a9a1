package org.lorbelix.persistence;

/** The backend's reply to startImageStream: the stream URL, or an error. */
public final class StartImageStreamResult {
  private Object error;
  private String url;

  public Object getError() {
    return error;
  }

  public String getUrl() {
    return url;
  }
}
