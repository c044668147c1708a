/*
 * Dagger factory for the download OkHttpClient. get asks its Provider for a
 * NetworkDownloadListener and passes it, with the stored module, to the static
 * provideDownloadOkHttpClient, which calls the module method of the same name. The constructor and
 * create only store the two inputs; nothing is cached, so every get calls the module again.
 */
package com.sky.kotlin.network.common;

import com.sky.kotlin.network.listener.NetworkDownloadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideDownloadOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<NetworkDownloadListener> downloadListenerProvider;

  public OkHttpClientModule_ProvideDownloadOkHttpClientFactory(OkHttpClientModule module,
      Provider<NetworkDownloadListener> downloadListenerProvider) {
    this.module = module;
    this.downloadListenerProvider = downloadListenerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDownloadOkHttpClient(module, downloadListenerProvider.get());
  }

  public static OkHttpClientModule_ProvideDownloadOkHttpClientFactory create(
      OkHttpClientModule module,
      Provider<NetworkDownloadListener> downloadListenerProvider) {
    return new OkHttpClientModule_ProvideDownloadOkHttpClientFactory(module, downloadListenerProvider);
  }

  public static OkHttpClient provideDownloadOkHttpClient(OkHttpClientModule instance,
      NetworkDownloadListener downloadListener) {
    // The module method is not marked @Nullable, so a null result throws a NullPointerException
    // with this message instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.provideDownloadOkHttpClient(downloadListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
