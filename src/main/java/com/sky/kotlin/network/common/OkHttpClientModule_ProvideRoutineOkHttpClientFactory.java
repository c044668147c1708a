/*
 * Dagger factory for the routine OkHttpClient: get calls the module's provideRoutineOkHttpClient
 * on every call, with no cached result, and needs no other input.
 */
package com.sky.kotlin.network.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideRoutineOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_ProvideRoutineOkHttpClientFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideRoutineOkHttpClient(module);
  }

  public static OkHttpClientModule_ProvideRoutineOkHttpClientFactory create(
      OkHttpClientModule module) {
    return new OkHttpClientModule_ProvideRoutineOkHttpClientFactory(module);
  }

  public static OkHttpClient provideRoutineOkHttpClient(OkHttpClientModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoutineOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
