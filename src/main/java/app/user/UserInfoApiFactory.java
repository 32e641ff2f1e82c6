/*
 * Keeps five untyped slots, f1 to f5, whose contents depend on the constructor used: five contact
 * strings, five providers, or resolver components with a type parameter resolver and a qualifier
 * delegate. get, getTypeResolver and getSettings each cast the slots back, so each works only with
 * the matching constructor's contents.
 */
package app.user;

import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;

import configuration.ResolverSettings;

import delegates.QualifierDelegate;

import di.Provider;

import okhttp3.OkHttpClient;

import inject.ScopedProvider;

import intrinsics.Intrinsics;

import io.reactivex.Scheduler;

import memoization.ResolverStorage;

import resolution.ResolverComponents;
import resolution.TypeParameterResolver;

import typeresolution.TypeResolver;

// One class serves three argument sets; get() applies only to the provider set
public final class UserInfoApiFactory implements ScopedProvider {
  public final Object f1;
  public final Object f2;
  public final Object f3;
  public final Object f4;
  public final Object f5;

  /**
   * Stores name, email, home, mobile and alternative phone in f1 to f5 in that order, after a
   * checkNotNullParameter call on each.
   */
  public UserInfoApiFactory(String name, String email, String homePhone, String mobilePhone, String alternativePhone) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(homePhone, "homePhone");
    Intrinsics.checkNotNullParameter(mobilePhone, "mobilePhone");
    Intrinsics.checkNotNullParameter(alternativePhone, "alternativePhone");
    this.f1 = name;
    this.f2 = email;
    this.f3 = homePhone;
    this.f4 = mobilePhone;
    this.f5 = alternativePhone;
  }

  public UserInfoApiFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
    this.f1 = provider;
    this.f2 = provider2;
    this.f3 = provider3;
    this.f4 = provider4;
    this.f5 = provider5;
  }

  /**
   * f3 and f4 hold the same delegate. f5 gets a TypeResolver that is handed this factory and the
   * type parameter resolver.
   */
  public UserInfoApiFactory(ResolverComponents components, TypeParameterResolver typeParameterResolver, QualifierDelegate delegateForDefaultTypeQualifiers) {
    Intrinsics.checkNotNullParameter(components, "components");
    Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
    Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
    this.f1 = components;
    this.f2 = typeParameterResolver;
    this.f3 = delegateForDefaultTypeQualifiers;
    this.f4 = delegateForDefaultTypeQualifiers;
    this.f5 = new TypeResolver(this, typeParameterResolver);
  }

  /**
   * Both accessors read fields of the ResolverComponents in f1, so they apply to instances built
   * by the resolver constructor.
   */
  public final ResolverStorage getTypeResolver() {
    return ((ResolverComponents) this.f1).storage;
  }

  public final ResolverSettings getSettings() {
    return ((ResolverComponents) this.f1).settings;
  }

  @Override
  public final Object get() {
    // Providers are queried f1 to f5 in this order. The values are then reordered to match
    // UserInfoApi's parameters: error mapper, publisher, environment, scheduler, client.
    OkHttpClient httpClient = (OkHttpClient) ((Provider) this.f1).get();
    EnvironmentRepository environmentRepository = (EnvironmentRepository) ((Provider) this.f2).get();
    ApiErrorResponseMapper errorMapper = (ApiErrorResponseMapper) ((Provider) this.f3).get();
    Scheduler scheduler = (Scheduler) ((Provider) this.f4).get();
    NetworkEventPublisher sessionStore = (NetworkEventPublisher) ((Provider) this.f5).get();
    return new UserInfoApi(errorMapper, sessionStore, environmentRepository, scheduler, httpClient);
  }
}
