/*
 * Dagger factory for the download Retrofit instance. get reads the base URL from its Provider on
 * every call and passes it, with the stored module, to the module's provideDownloadRetrofitClient.
 * No result is cached, so every get calls the module again.
 */
package com.sky.kotlin.network.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideDownloadRetrofitClientFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> baseUrlProvider;

  public RetrofitModule_ProvideDownloadRetrofitClientFactory(RetrofitModule module,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideDownloadRetrofitClient(module, baseUrlProvider.get());
  }

  public static RetrofitModule_ProvideDownloadRetrofitClientFactory create(RetrofitModule module,
      Provider<String> baseUrlProvider) {
    return new RetrofitModule_ProvideDownloadRetrofitClientFactory(module, baseUrlProvider);
  }

  public static Retrofit provideDownloadRetrofitClient(RetrofitModule instance, String baseUrl) {
    // The module method is not marked @Nullable, so a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideDownloadRetrofitClient(baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
