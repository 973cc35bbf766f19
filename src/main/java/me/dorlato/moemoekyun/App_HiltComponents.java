/*
 * Declares the component tree as abstract classes: a singleton scope, an activity-retained scope
 * below it, then activity, service and view-model scopes. Each class combines its scope's
 * component interface with entry points through which Hilt's managers reach child builders and
 * factories. Three of them add an inject method, the point where field injection enters App,
 * MainActivity or PlaybackService.
 */
package me.dorlato.moemoekyun;

import cafe.adriel.voyager.hilt.ScreenModelEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import me.dorlato.moemoekyun.service.PlaybackService;
import me.dorlato.moemoekyun.ui.MainActivity;

/**
 * The components of the app, as Hilt declares them; DaggerApp_HiltComponents_SingletonC implements them.
 */
public final class App_HiltComponents {
  /**
   * The outer class only groups the nested declarations, and the private constructor keeps it from
   * being instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * The builder entry points let the activity-retained and service components be created from this
   * singleton one.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    public abstract void injectApp(App app);
  }

  /**
   * Sits between the singleton and activity scopes, giving access to activity builders and the
   * retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      ScreenModelEntryPoint,
      GeneratedComponent {
    public abstract void injectMainActivity(MainActivity mainActivity);
  }

  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    public abstract void injectPlaybackService(PlaybackService playbackService);
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }
}
