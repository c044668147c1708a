/*
 * Dagger members injector that fills the netWorkProvider field of OkHttpClientModule.
 * injectMembers asks the Provider for a value on each call and passes it to the static
 * injectNetWorkProvider, which writes the field directly, so that field must be visible from this
 * package.
 */
package com.sky.kotlin.network.common;

import com.sky.kotlin.network.http.BaseNetWorkProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OkHttpClientModule_MembersInjector implements MembersInjector<OkHttpClientModule> {
  private final Provider<BaseNetWorkProvider> netWorkProvider;

  public OkHttpClientModule_MembersInjector(Provider<BaseNetWorkProvider> netWorkProvider) {
    this.netWorkProvider = netWorkProvider;
  }

  public static MembersInjector<OkHttpClientModule> create(
      Provider<BaseNetWorkProvider> netWorkProvider) {
    return new OkHttpClientModule_MembersInjector(netWorkProvider);
  }

  @Override
  public void injectMembers(OkHttpClientModule instance) {
    injectNetWorkProvider(instance, netWorkProvider.get());
  }

  public static void injectNetWorkProvider(OkHttpClientModule instance,
      BaseNetWorkProvider netWorkProvider) {
    instance.netWorkProvider = netWorkProvider;
  }
}
