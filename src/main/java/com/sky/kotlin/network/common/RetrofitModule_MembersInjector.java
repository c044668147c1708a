/*
 * Dagger members injector that writes two OkHttpClient fields of RetrofitModule, one for downloads
 * and one for routine calls. Both have the same type, so the providers are told apart only by
 * position: the constructor and create take the download provider first and the routine provider
 * second. Swapping the arguments would fill the wrong fields with no type error.
 */
package com.sky.kotlin.network.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_MembersInjector implements MembersInjector<RetrofitModule> {
  private final Provider<OkHttpClient> downloadOkHttpClientProvider;

  private final Provider<OkHttpClient> routineOkHttpClientProvider;

  public RetrofitModule_MembersInjector(Provider<OkHttpClient> downloadOkHttpClientProvider,
      Provider<OkHttpClient> routineOkHttpClientProvider) {
    this.downloadOkHttpClientProvider = downloadOkHttpClientProvider;
    this.routineOkHttpClientProvider = routineOkHttpClientProvider;
  }

  public static MembersInjector<RetrofitModule> create(
      Provider<OkHttpClient> downloadOkHttpClientProvider,
      Provider<OkHttpClient> routineOkHttpClientProvider) {
    return new RetrofitModule_MembersInjector(downloadOkHttpClientProvider, routineOkHttpClientProvider);
  }

  @Override
  public void injectMembers(RetrofitModule instance) {
    // Each provider is queried once per injectMembers call, with the download client written
    // before the routine one.
    injectDownloadOkHttpClient(instance, downloadOkHttpClientProvider.get());
    injectRoutineOkHttpClient(instance, routineOkHttpClientProvider.get());
  }

  public static void injectDownloadOkHttpClient(RetrofitModule instance,
      OkHttpClient downloadOkHttpClient) {
    instance.downloadOkHttpClient = downloadOkHttpClient;
  }

  public static void injectRoutineOkHttpClient(RetrofitModule instance,
      OkHttpClient routineOkHttpClient) {
    instance.routineOkHttpClient = routineOkHttpClient;
  }
}
