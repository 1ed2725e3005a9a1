package org.lorbelix.persistence;

/** A backend reply that may carry an error. */
public final class GrpcResult {
  private Object error;

  public Object getError() {
    return error;
  }
}
