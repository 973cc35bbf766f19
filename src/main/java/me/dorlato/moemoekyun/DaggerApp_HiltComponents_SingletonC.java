/*
 * Builds the application's object graph: a singleton container created from an application-context
 * module, plus child containers for retained activity state, services, activities and view models,
 * each holding references to its parents. Each container stores its objects behind Provider fields
 * whose get() switches on an integer id to construct one type, pulling that type's dependencies
 * from other providers at call time. App-wide objects are cached with DoubleCheck, some service
 * and activity objects with SingleCheck, and the rest are rebuilt on every call. A caller obtains
 * a Builder, supplies the context module and calls build(), then asks the singleton for child
 * builders, each of which needs its required input set before its own build().
 */
package me.dorlato.moemoekyun;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.fredporciuncula.flow.preferences.FlowSharedPreferences;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;

import me.dorlato.moemoekyun.client.api.ApiClient;
import me.dorlato.moemoekyun.client.api.socket.Socket;
import me.dorlato.moemoekyun.client.auth.AuthUtil;
import me.dorlato.moemoekyun.di.ContextModule_FlowSharedPreferencesFactory;
import me.dorlato.moemoekyun.di.ContextModule_SharedPreferencesFactory;
import me.dorlato.moemoekyun.di.MediaModule_AudioAttributesFactory;
import me.dorlato.moemoekyun.di.MediaModule_DateSourceFactoryFactory;
import me.dorlato.moemoekyun.di.MediaModule_ExoPlayerFactory;
import me.dorlato.moemoekyun.di.MediaModule_LiveConfigurationFactory;
import me.dorlato.moemoekyun.di.MediaModule_ProgressiveMediaSourceFactoryFactory;
import me.dorlato.moemoekyun.di.NetworkModule_ApolloClientFactory;
import me.dorlato.moemoekyun.di.NetworkModule_OkhttpClientFactory;
import me.dorlato.moemoekyun.di.SerializationModule_JsonFactory;
import me.dorlato.moemoekyun.di.ServiceModule_ScopeFactory;
import me.dorlato.moemoekyun.domain.radio.RadioService;
import me.dorlato.moemoekyun.domain.radio.interactor.CurrentSong;
import me.dorlato.moemoekyun.domain.radio.interactor.SetStation;
import me.dorlato.moemoekyun.domain.songs.SongsService;
import me.dorlato.moemoekyun.domain.songs.interactor.FavoriteSong;
import me.dorlato.moemoekyun.domain.songs.interactor.GetFavoriteSongs;
import me.dorlato.moemoekyun.domain.songs.interactor.GetSong;
import me.dorlato.moemoekyun.domain.songs.interactor.GetSongs;
import me.dorlato.moemoekyun.domain.songs.interactor.RequestSong;
import me.dorlato.moemoekyun.domain.songs.model.SongConverter;
import me.dorlato.moemoekyun.domain.user.UserService;
import me.dorlato.moemoekyun.domain.user.interactor.GetAuthenticatedUser;
import me.dorlato.moemoekyun.domain.user.interactor.LoginLogout;
import me.dorlato.moemoekyun.domain.user.interactor.Register;
import me.dorlato.moemoekyun.domain.user.model.UserConverter;
import me.dorlato.moemoekyun.service.PlaybackDontBeNoisyReceiver;
import me.dorlato.moemoekyun.service.PlaybackPlayer;
import me.dorlato.moemoekyun.service.PlaybackService;
import me.dorlato.moemoekyun.service.PlaybackServicePlayerListener;
import me.dorlato.moemoekyun.service.PlaybackServiceSessionCallback;
import me.dorlato.moemoekyun.service.PlaybackServiceSessionListener;
import me.dorlato.moemoekyun.service.PlaybackService_MembersInjector;
import me.dorlato.moemoekyun.ui.MainActivity;
import me.dorlato.moemoekyun.ui.screen.auth.LoginScreenModel;
import me.dorlato.moemoekyun.ui.screen.auth.RegisterScreenModel;
import me.dorlato.moemoekyun.ui.screen.home.HomeScreenModel;
import me.dorlato.moemoekyun.ui.screen.search.SearchScreenModel;
import me.dorlato.moemoekyun.ui.screen.settings.SettingsScreenModel;
import me.dorlato.moemoekyun.ui.screen.songs.SongsScreenModel;
import me.dorlato.moemoekyun.util.AlbumArtUtil;
import me.dorlato.moemoekyun.util.PreferenceUtil;
import me.dorlato.moemoekyun.util.SongsSorter;

import okhttp3.OkHttpClient;

/**
 * Serves only as a holder for builder() and the nested container classes; being abstract, it is
 * never instantiated itself.
 */
public abstract class DaggerApp_HiltComponents_SingletonC {
  /**
   * Each call returns a fresh, independent Builder; nothing is shared between builders until
   * build() creates a container.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input of the singleton container; build() throws if
   * applicationContextModule() was never called, so the setter must come first.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejecting null here makes a bad argument fail at the call that passed it rather than later
      // inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when the module field is still null, so a container can never
      // exist without an application context to hand out.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() call makes a separate container with its own caches, so two built containers
      // never share singletons.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * App-wide container: every provider field is assigned in initialize() from the constructor, so
   * all are non-null before any injection or child-builder call can reach them.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to the switching providers and child builders so they can read this
     * container's sibling providers lazily.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is wrapped with DoubleCheck in initialize(), so each of these
     * types gets at most one instance for the life of this container, created on first get().
     */
    private Provider<RadioService> radioServiceProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<FlowSharedPreferences> flowSharedPreferencesProvider;

    private Provider<PreferenceUtil> preferenceUtilProvider;

    private Provider<AuthUtil> authUtilProvider;

    private Provider<OkHttpClient> okhttpClientProvider;

    private Provider<Json> jsonProvider;

    private Provider<Socket> socketProvider;

    private Provider<ApolloClient> apolloClientProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<SongsService> songsServiceProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<AlbumArtUtil> albumArtUtilProvider;

    /**
     * The module is stored before initialize() so the switching providers can read it on later
     * get() calls.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call builds a new SongConverter around the shared PreferenceUtil, so
     * RadioService, UserService and SongsService each receive a converter instance of their own.
     */
    private SongConverter songConverter() {
      return new SongConverter(preferenceUtilProvider.get());
    }

    /**
     * Also rebuilt per call, with a fresh SongsSorter each time, while UserService and
     * PreferenceUtil stay the shared singletons.
     */
    private GetFavoriteSongs getFavoriteSongs() {
      return new GetFavoriteSongs(userServiceProvider.get(), new SongsSorter(), preferenceUtilProvider.get());
    }

    /**
     * A new CurrentSong per call, but every one wraps the same RadioService instance.
     */
    private CurrentSong currentSong() {
      return new CurrentSong(radioServiceProvider.get());
    }

    /**
     * Assignment order here does not matter for correctness, because a switching provider reads
     * the other fields only when get() runs, and no get() can happen before the constructor
     * returns. What order does decide is creation on demand: getting RadioService (id 0) first
     * builds PreferenceUtil (1), which needs FlowSharedPreferences (2), which needs
     * SharedPreferences (3); then Socket (4) pulls OkHttpClient (5), AuthUtil (6) and Json (7);
     * getFavoriteSongs() then pulls UserService (8), ApiClient (9), ApolloClient (10) and
     * SongsService (11).
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.flowSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<FlowSharedPreferences>(singletonCImpl, 2));
      this.preferenceUtilProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceUtil>(singletonCImpl, 1));
      this.authUtilProvider = DoubleCheck.provider(new SwitchingProvider<AuthUtil>(singletonCImpl, 6));
      this.okhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.jsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 7));
      this.socketProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonCImpl, 4));
      this.apolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 10));
      this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 9));
      this.songsServiceProvider = DoubleCheck.provider(new SwitchingProvider<SongsService>(singletonCImpl, 11));
      this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 8));
      this.radioServiceProvider = DoubleCheck.provider(new SwitchingProvider<RadioService>(singletonCImpl, 0));
      // AlbumArtUtil is independent of the others in this list except through CurrentSong, which
      // pulls RadioService when id 12 is first built.
      this.albumArtUtilProvider = DoubleCheck.provider(new SwitchingProvider<AlbumArtUtil>(singletonCImpl, 12));
    }

    @Override
    public void injectApp(App app) {
      // Delegates so that the injection steps live in one private method that returns the
      // instance.
      injectApp2(app);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder that shares this singleton container, so every retained
      // component sees the same app-wide objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same pattern for services: a new builder per call, backed by this container's singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The first injected get() calls here trigger the whole creation chain traced in initialize(),
     * so App injection is the point where most singletons come into being.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectRadioService(instance, radioServiceProvider.get());
      // OkHttpClient is usually created already by this point, since the RadioService built on the
      // line above needs it through Socket; this call then returns the cached instance.
      App_MembersInjector.injectOkHttpClient(instance, okhttpClientProvider.get());
      return instance;
    }

    /**
     * One class serves all thirteen app-wide types, and the id picks which one get() constructs.
     * The unchecked cast in get() holds only because initialize() pairs each field's type
     * parameter with the matching id, so a new type needs both a new case and a matching id there.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are fetched through singletonCImpl at call time, so a cached type is built
        // once and reused, while songConverter(), getFavoriteSongs() and currentSong() produce new
        // objects for each case that asks.
        switch (id) {
          case 0: // RadioService
          // Needs the context, shared preferences, the socket, a new converter and a new favorites
          // interactor; this last one is what drags UserService and the network stack into
          // RadioService creation.
          return (T) new RadioService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceUtilProvider.get(), singletonCImpl.socketProvider.get(), singletonCImpl.songConverter(), singletonCImpl.getFavoriteSongs());

          case 1: // PreferenceUtil
          return (T) new PreferenceUtil(singletonCImpl.flowSharedPreferencesProvider.get());

          case 2: // com.tfcporciuncula.flow.FlowSharedPreferences 
          // FlowSharedPreferences wraps the single SharedPreferences from id 3, so both views read
          // the same underlying store.
          return (T) ContextModule_FlowSharedPreferencesFactory.flowSharedPreferences(singletonCImpl.sharedPreferencesProvider.get());

          case 3: // android.content.SharedPreferences 
          return (T) ContextModule_SharedPreferencesFactory.sharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // Socket
          // The socket shares the HTTP client and Json instance with the rest of the graph instead
          // of creating its own.
          return (T) new Socket(singletonCImpl.okhttpClientProvider.get(), singletonCImpl.preferenceUtilProvider.get(), singletonCImpl.jsonProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // The HTTP client is built from AuthUtil, so AuthUtil (id 6) always exists before the
          // first OkHttpClient.
          return (T) NetworkModule_OkhttpClientFactory.okhttpClient(singletonCImpl.authUtilProvider.get());

          case 6: // AuthUtil
          return (T) new AuthUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // kotlinx.serialization.json.Json 
          return (T) SerializationModule_JsonFactory.json();

          case 8: // UserService
          // UserService depends on SongsService through its provider; SongsService does not depend
          // back on UserService, so there is no cycle to resolve.
          return (T) new UserService(singletonCImpl.preferenceUtilProvider.get(), singletonCImpl.authUtilProvider.get(), singletonCImpl.apiClientProvider.get(), singletonCImpl.songConverter(), singletonCImpl.songsServiceProvider.get());

          case 9: // ApiClient
          return (T) new ApiClient(singletonCImpl.apolloClientProvider.get(), singletonCImpl.preferenceUtilProvider.get());

          case 10: // com.apollographql.apollo.ApolloClient 
          // ApolloClient reuses the same OkHttpClient as Socket, so both share its configuration.
          return (T) NetworkModule_ApolloClientFactory.apolloClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.okhttpClientProvider.get());

          case 11: // SongsService
          return (T) new SongsService(singletonCImpl.apiClientProvider.get(), singletonCImpl.songConverter());

          case 12: // AlbumArtUtil
          // Getting AlbumArtUtil first creates RadioService through currentSong(), with the full
          // chain that implies.
          return (T) new AlbumArtUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.currentSong());

          // Reached only for an id outside 0 to 12; since ids are set solely in initialize(), this
          // signals a mismatch between that method and these cases.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandleHolder needed by the retained component; build() throws if it was
   * not set.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at set time so the failure points at the caller.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Container tied to state that outlives an activity's recreation; its only own object is the
   * retained lifecycle.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so getActivityRetainedLifecycle() returns the same instance for the
     * life of this container.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call, carrying both the singleton and this retained container,
      // so activities recreated under the same retained component share one parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the singleton's provider, with only id 0 defined here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Any id other than 0 reaches the AssertionError below.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service being injected; build() throws if service() was not called first.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service container: the five providers assigned in initialize() cache within this container
   * only, and every helper method below builds a new object on each call.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * SingleCheck caches a value without locking, which suits a container used from the service's
     * own setup code.
     */
    private Provider<AudioAttributes> audioAttributesProvider;

    private Provider<PlaybackDontBeNoisyReceiver.Factory> dontBeNoisyReceiverFactoryProvider;

    private Provider<PlaybackServicePlayerListener.Factory> playerListenerFactoryProvider;

    private Provider<PlaybackServiceSessionCallback.Factory> sessionCallbackFactoryProvider;

    private Provider<MediaItem.LiveConfiguration> liveConfigurationProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


      initialize(serviceParam);

    }

    /**
     * A new interactor with a fresh UserConverter per call, over the shared UserService.
     */
    private GetAuthenticatedUser getAuthenticatedUser() {
      return new GetAuthenticatedUser(singletonCImpl.userServiceProvider.get(), new UserConverter());
    }

    /**
     * Each call makes a new data source factory from the application context; the chain continues
     * through the next two methods.
     */
    private DefaultDataSource.Factory defaultDataSourceFactory() {
      return MediaModule_DateSourceFactoryFactory.dateSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Wraps a freshly built data source factory, so no factory is shared between players.
     */
    private ProgressiveMediaSource.Factory progressiveMediaSourceFactory() {
      return MediaModule_ProgressiveMediaSourceFactoryFactory.progressiveMediaSourceFactory(defaultDataSourceFactory());
    }

    /**
     * Builds a new ExoPlayer each time from the context, a fresh media source factory and the
     * cached AudioAttributes of this container.
     */
    private ExoPlayer exoPlayer() {
      return MediaModule_ExoPlayerFactory.exoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), progressiveMediaSourceFactory(), audioAttributesProvider.get());
    }

    /**
     * A new PlaybackPlayer with its own ExoPlayer per call; injectPlaybackService2 calls this once
     * per injection. scope() here is a separate call from the one used in injectPlaybackService2.
     */
    private PlaybackPlayer playbackPlayer() {
      return new PlaybackPlayer(exoPlayer(), singletonCImpl.currentSong(), ServiceModule_ScopeFactory.scope());
    }

    /**
     * Builds a new FavoriteSong over the shared SongsService; the session-callback factory calls
     * this on every create().
     */
    private FavoriteSong favoriteSong() {
      return new FavoriteSong(singletonCImpl.songsServiceProvider.get());
    }

    /**
     * Ids 0 to 4 map one-to-one to these fields; the listener factory (id 1) reads the
     * noisy-receiver factory (id 2) only inside its create(), so the order of these lines carries
     * no dependency.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      this.audioAttributesProvider = SingleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, serviceCImpl, 0));
      this.dontBeNoisyReceiverFactoryProvider = SingleCheck.provider(new SwitchingProvider<PlaybackDontBeNoisyReceiver.Factory>(singletonCImpl, serviceCImpl, 2));
      this.playerListenerFactoryProvider = SingleCheck.provider(new SwitchingProvider<PlaybackServicePlayerListener.Factory>(singletonCImpl, serviceCImpl, 1));
      this.sessionCallbackFactoryProvider = SingleCheck.provider(new SwitchingProvider<PlaybackServiceSessionCallback.Factory>(singletonCImpl, serviceCImpl, 3));
      this.liveConfigurationProvider = SingleCheck.provider(new SwitchingProvider<MediaItem.LiveConfiguration>(singletonCImpl, serviceCImpl, 4));
    }

    @Override
    public void injectPlaybackService(PlaybackService playbackService) {
      // Delegates to the method that performs the injection steps and returns the instance.
      injectPlaybackService2(playbackService);
    }

    /**
     * Sets each member in turn; building the player here creates the ExoPlayer and the
     * CurrentSong, which in turn makes sure RadioService exists, though the earlier
     * injectRadioService call already fetched it.
     */
    private PlaybackService injectPlaybackService2(PlaybackService instance) {
      PlaybackService_MembersInjector.injectScope(instance, ServiceModule_ScopeFactory.scope());
      PlaybackService_MembersInjector.injectPreferenceUtil(instance, singletonCImpl.preferenceUtilProvider.get());
      PlaybackService_MembersInjector.injectRadioService(instance, singletonCImpl.radioServiceProvider.get());
      PlaybackService_MembersInjector.injectAlbumArtUtil(instance, singletonCImpl.albumArtUtilProvider.get());
      PlaybackService_MembersInjector.injectGetAuthenticatedUser(instance, getAuthenticatedUser());
      PlaybackService_MembersInjector.injectPlayer(instance, playbackPlayer());
      // The factories are cached per container, so repeated injection into the same container
      // reuses them while each create() still builds a fresh listener or callback.
      PlaybackService_MembersInjector.injectPlaybackServicePlayerListenerFactory(instance, playerListenerFactoryProvider.get());
      PlaybackService_MembersInjector.injectPlaybackServiceSessionCallbackFactory(instance, sessionCallbackFactoryProvider.get());
      // The session listener has no dependencies and is created new on each injection.
      PlaybackService_MembersInjector.injectPlaybackServiceSessionListener(instance, new PlaybackServiceSessionListener());
      PlaybackService_MembersInjector.injectLiveConfiguration(instance, liveConfigurationProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.media3.common.AudioAttributes 
          return (T) MediaModule_AudioAttributesFactory.audioAttributes();

          case 1: // PlaybackServicePlayerListener.Factory
          // The factory combines the caller's Context and Player with container-held objects,
          // fetching PreferenceUtil and the noisy-receiver factory at each create() call.
          return (T) new PlaybackServicePlayerListener.Factory() {
            @Override
            public PlaybackServicePlayerListener create(Context context, Player player) {
              return new PlaybackServicePlayerListener(context, player, singletonCImpl.preferenceUtilProvider.get(), serviceCImpl.dontBeNoisyReceiverFactoryProvider.get());
            }
          };

          case 2: // PlaybackDontBeNoisyReceiver.Factory
          // Each create() pairs the given player with the shared PreferenceUtil.
          return (T) new PlaybackDontBeNoisyReceiver.Factory() {
            @Override
            public PlaybackDontBeNoisyReceiver create(Player player) {
              return new PlaybackDontBeNoisyReceiver(player, singletonCImpl.preferenceUtilProvider.get());
            }
          };

          case 3: // PlaybackServiceSessionCallback.Factory
          return (T) new PlaybackServiceSessionCallback.Factory() {
            @Override
            public PlaybackServiceSessionCallback create(Context context) {
              // Every create() makes a new FavoriteSong and calls scope() anew, so each session
              // callback gets its own interactor object.
              return new PlaybackServiceSessionCallback(context, ServiceModule_ScopeFactory.scope(), singletonCImpl.preferenceUtilProvider.get(), serviceCImpl.favoriteSong(), singletonCImpl.radioServiceProvider.get());
            }
          };

          case 4: // androidx.media3.common.MediaItem.LiveConfiguration 
          return (T) MediaModule_LiveConfigurationFactory.liveConfiguration();

          // Reached only for ids outside 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity; build() throws if activity() was not called, and the result shares both
   * parent containers.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity container: the SongsScreenModel factory is cached with SingleCheck, while the
   * five screen-model providers are plain switching providers, so every get() on them builds a new
   * screen model.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private Provider<SongsScreenModel.Factory> songsScreenModelFactoryProvider;

    private Provider<HomeScreenModel> homeScreenModelProvider;

    private Provider<LoginScreenModel> loginScreenModelProvider;

    private Provider<RegisterScreenModel> registerScreenModelProvider;

    private Provider<SearchScreenModel> searchScreenModelProvider;

    private Provider<SettingsScreenModel> settingsScreenModelProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(activityParam);

    }

    /**
     * Each helper below builds a new use-case object on each call, wrapping the shared singletons
     * from the app-wide container.
     */
    private GetSong getSong() {
      return new GetSong(singletonCImpl.songsServiceProvider.get(), singletonCImpl.getFavoriteSongs());
    }

    private FavoriteSong favoriteSong() {
      return new FavoriteSong(singletonCImpl.songsServiceProvider.get());
    }

    private RequestSong requestSong() {
      return new RequestSong(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.songsServiceProvider.get(), singletonCImpl.preferenceUtilProvider.get());
    }

    private GetAuthenticatedUser getAuthenticatedUser() {
      return new GetAuthenticatedUser(singletonCImpl.userServiceProvider.get(), new UserConverter());
    }

    private SetStation setStation() {
      return new SetStation(singletonCImpl.radioServiceProvider.get());
    }

    private LoginLogout loginLogout() {
      return new LoginLogout(singletonCImpl.userServiceProvider.get());
    }

    private Register register() {
      return new Register(singletonCImpl.userServiceProvider.get());
    }

    private GetSongs getSongs() {
      // Uses a fresh SongsSorter and a fresh favorites interactor, so SearchScreenModel never
      // shares these with HomeScreenModel.
      return new GetSongs(singletonCImpl.songsServiceProvider.get(), new SongsSorter(), singletonCImpl.getFavoriteSongs(), singletonCImpl.preferenceUtilProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.songsScreenModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<SongsScreenModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Not wrapped in a caching provider: two get() calls give two different HomeScreenModel
      // instances.
      this.homeScreenModelProvider = new SwitchingProvider<HomeScreenModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      this.loginScreenModelProvider = new SwitchingProvider<LoginScreenModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
      this.registerScreenModelProvider = new SwitchingProvider<RegisterScreenModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3);
      this.searchScreenModelProvider = new SwitchingProvider<SearchScreenModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4);
      this.settingsScreenModelProvider = new SwitchingProvider<SettingsScreenModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5);
    }

    @Override
    public Map screenModelFactories() {
      // Maps the factory class to its cached provider; a consumer looks up by class and calls
      // create() with the song list it holds.
      return ImmutableMap.of(SongsScreenModel.Factory.class, songsScreenModelFactoryProvider);
    }

    @Override
    public Map screenModels() {
      // Five entries keyed by screen-model class; each lookup's get() constructs a new model
      // through the switching provider.
      return ImmutableMap.of(HomeScreenModel.class, homeScreenModelProvider, LoginScreenModel.class, loginScreenModelProvider, RegisterScreenModel.class, registerScreenModelProvider, SearchScreenModel.class, searchScreenModelProvider, SettingsScreenModel.class, settingsScreenModelProvider);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The first map passed is empty, so the view-model factory has no keys from this container;
      // the ViewModelCBuilder it receives shares this activity's parent containers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Same id-switch pattern, with ids 0 to 5 matching the assignments in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // SongsScreenModel.Factory
          return (T) new SongsScreenModel.Factory() {
            @Override
            public SongsScreenModel create(List songs) {
              // Each create() call takes the caller's raw song list and new use-case objects, so
              // models built from one factory share only the singletons.
              return new SongsScreenModel(songs, activityCImpl.getSong(), activityCImpl.favoriteSong(), activityCImpl.requestSong(), activityCImpl.getAuthenticatedUser());
            }
          };

          case 1: // HomeScreenModel
          // HomeScreenModel gets both the shared RadioService and a SetStation wrapping that same
          // instance, plus the shared AlbumArtUtil and PreferenceUtil.
          return (T) new HomeScreenModel(singletonCImpl.radioServiceProvider.get(), activityCImpl.setStation(), activityCImpl.favoriteSong(), activityCImpl.requestSong(), activityCImpl.getAuthenticatedUser(), singletonCImpl.getFavoriteSongs(), activityCImpl.loginLogout(), singletonCImpl.albumArtUtilProvider.get(), singletonCImpl.preferenceUtilProvider.get());

          case 2: // LoginScreenModel
          return (T) new LoginScreenModel(activityCImpl.loginLogout());

          case 3: // RegisterScreenModel
          return (T) new RegisterScreenModel(activityCImpl.register());

          case 4: // SearchScreenModel
          return (T) new SearchScreenModel(activityCImpl.getSongs(), activityCImpl.requestSong(), singletonCImpl.preferenceUtilProvider.get());

          case 5: // SettingsScreenModel
          return (T) new SettingsScreenModel(singletonCImpl.preferenceUtilProvider.get());

          // Reached only for ids outside 0 to 5.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle; build() checks them in that order and
   * throws on the first one missing.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Both maps returned below are empty, so this container supplies no view models either by key or
   * by assisted factory.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map getHiltViewModelMap() {
      return ImmutableMap.of();
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }
  }
}
