/*
 * Declares the binding for a favorites screen that nests two child bindings, a filter bar and a
 * song list, and holds a song-list view model and a user view model for concrete subclasses to
 * bind.
 */
package me.dorlato.moemoekyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorlato.moemoekyun.viewmodel.SongListViewModel;
import me.dorlato.moemoekyun.viewmodel.UserViewModel;

public abstract class UserFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final SongsListBinding favoritesList;
  @NonNull
  public final UserFavoritesFilterBinding filter;
  protected SongListViewModel mSongListVm;
  protected UserViewModel mUserVm;

  protected UserFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SongsListBinding favoritesList, UserFavoritesFilterBinding filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesList = favoritesList;
    // Registering each child as contained sends its rebind requests through this binding.
    setContainedBinding(this.favoritesList);
    this.filter = filter;
    setContainedBinding(this.filter);

  }

  public abstract void setSongListVm(@Nullable SongListViewModel songListVm);

  public abstract void setUserVm(@Nullable UserViewModel userVm);

}
