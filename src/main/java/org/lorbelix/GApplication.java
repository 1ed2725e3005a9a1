package org.lorbelix;

import android.app.Application;

import com.google.gson.Gson;

/** The app's Application: the shared instance and the app's Gson. */
public class GApplication extends Application {
  private static final Gson GSON = new Gson();
  private static GApplication instance;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }

  public static GApplication getInstance() {
    return instance;
  }

  public static Gson getGson() {
    return GSON;
  }
}
