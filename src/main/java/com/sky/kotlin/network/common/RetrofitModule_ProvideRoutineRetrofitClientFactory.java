/*
 * Dagger factory for the routine Retrofit instance. get reads the base URL string from its
 * Provider on every call and passes it, with the stored module, to provideRoutineRetrofitClient;
 * nothing is cached between calls.
 */
package com.sky.kotlin.network.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRoutineRetrofitClientFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> baseUrlProvider;

  public RetrofitModule_ProvideRoutineRetrofitClientFactory(RetrofitModule module,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRoutineRetrofitClient(module, baseUrlProvider.get());
  }

  public static RetrofitModule_ProvideRoutineRetrofitClientFactory create(RetrofitModule module,
      Provider<String> baseUrlProvider) {
    return new RetrofitModule_ProvideRoutineRetrofitClientFactory(module, baseUrlProvider);
  }

  public static Retrofit provideRoutineRetrofitClient(RetrofitModule instance, String baseUrl) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoutineRetrofitClient(baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
