/*
 * Static setters that write the radio service and HTTP client into App's lateinit fields, one
 * field per method.
 */
package me.dorlato.moemoekyun;

import me.dorlato.moemoekyun.domain.radio.RadioService;
import okhttp3.OkHttpClient;

public abstract class App_MembersInjector {
  public static void injectRadioService(App instance, RadioService radioService) {
    instance.radioService = radioService;
  }

  public static void injectOkHttpClient(App instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
