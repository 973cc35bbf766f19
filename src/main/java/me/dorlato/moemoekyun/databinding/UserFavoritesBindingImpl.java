/*
 * Binds the favorites screen. It hands the song-list view model to both nested child bindings and
 * switches between a favorites container and a no-favorites container based on the user view
 * model. Changes mark bits in mDirtyFlags. executeBindings then applies the affected parts and
 * runs both children in the same pass, and invalidation and pending checks likewise reach into the
 * children.
 */
package me.dorlato.moemoekyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorlato.moemoekyun.fdroid.R;

public class UserFavoritesBindingImpl extends UserFavoritesBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The layout has five bound entries; entry 2, the favorites container, holds the two includes,
    // which land at array indices 3 (filter bar) and 4 (song list).
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2,
        new String[]{"user_favorites_filter", "songs_list"},
        new int[]{3, 4},
        new int[]{R.layout.user_favorites_filter, R.layout.songs_list});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootContainer;
  @NonNull
  private final android.widget.LinearLayout noFavoritesContainer;
  @NonNull
  private final android.widget.LinearLayout favoritesContainer;
  // variables
  private long mDirtyFlags = -1L;

  public UserFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UserFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Four observable slots: 0 filter, 1 song list, 2 song-list view model, 3 user view model,
    // matching the ids dispatched in onFieldChange.
    super(bindingComponent, root, 4
        , (me.dorlato.moemoekyun.databinding.SongsListBinding) bindings[4]
        , (me.dorlato.moemoekyun.databinding.UserFavoritesFilterBinding) bindings[3]
    );
    this.rootContainer = (android.widget.FrameLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.noFavoritesContainer = (android.widget.LinearLayout) bindings[1];
    this.noFavoritesContainer.setTag(null);
    this.favoritesContainer = (android.widget.LinearLayout) bindings[2];
    this.favoritesContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 lies inside both masks used in executeBindings; the children are invalidated too, so
      // their own views refresh in the same pass.
      mDirtyFlags = 0x20L;
    }
    filter.invalidateAll();
    favoritesList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also pending while either child still has changes to bind, since the children are bound from
    // this binding's executeBindings.
    if (filter.hasPendingBindings()) {
      return true;
    }
    if (favoritesList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An id this layout does not declare yields false without touching state.
    boolean variableSet = true;
    // 9: songListVm, 5: userVm
    if (9 == variableId) {
      setSongListVm((me.dorlato.moemoekyun.viewmodel.SongListViewModel) variable);
    } else if (5 == variableId) {
      setUserVm((me.dorlato.moemoekyun.viewmodel.UserViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSongListVm(
      @Nullable me.dorlato.moemoekyun.viewmodel.SongListViewModel SongListVm) {
    // Slot 2 routes later changes on this view model to onChangeSongListVm; bit 0x4 reaches the
    // 0x24 mask that forwards the view model to the children.
    updateRegistration(2, SongListVm);
    this.mSongListVm = SongListVm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setUserVm(@Nullable me.dorlato.moemoekyun.viewmodel.UserViewModel UserVm) {
    // Slot 3 routes user view model changes to onChangeUserVm; bit 0x8 reaches the 0x38 visibility
    // mask.
    updateRegistration(3, UserVm);
    this.mUserVm = UserVm;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeFilter((me.dorlato.moemoekyun.databinding.UserFavoritesFilterBinding) object,
            fieldId);
      case 1:
        return onChangeFavoritesList(
            (me.dorlato.moemoekyun.databinding.SongsListBinding) object, fieldId);
      case 2:
        return onChangeSongListVm(
            (me.dorlato.moemoekyun.viewmodel.SongListViewModel) object, fieldId);
      case 3:
        return onChangeUserVm((me.dorlato.moemoekyun.viewmodel.UserViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFilter(
      me.dorlato.moemoekyun.databinding.UserFavoritesFilterBinding Filter, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFavoritesList(
      me.dorlato.moemoekyun.databinding.SongsListBinding FavoritesList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSongListVm(
      me.dorlato.moemoekyun.viewmodel.SongListViewModel SongListVmObj, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUserVm(
      me.dorlato.moemoekyun.viewmodel.UserViewModel UserVmObj, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 3) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean boolValHasFavoritesForNoFavoritesContaine = false;
    boolean userVmHasFavorites = false;
    me.dorlato.moemoekyun.viewmodel.SongListViewModel songListVm = mSongListVm;
    me.dorlato.moemoekyun.viewmodel.UserViewModel userVm = mUserVm;

    // 0x38 covers a full refresh, a new user view model and property 3; a null user view model
    // counts as having no favorites.
    if ((dirtyFlags & 0x38L) != 0) {
      // read userVm.hasFavorites
      if (userVm != null) {
        userVmHasFavorites = userVm.getHasFavorites();
      }

      // read !userVm.hasFavorites
      boolValHasFavoritesForNoFavoritesContaine = !userVmHasFavorites;
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // Both children share the same song-list view model, and null is passed through when none is
      // set.
      favoritesList.setVm(songListVm);
      filter.setVm(songListVm);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The two containers always take opposite visibility; for example, hasFavorites true shows
      // the favorites container and hides the empty-state one.
      me.dorlato.moemoekyun.viewmodel.BaseViewModel.setVisibility(noFavoritesContainer,
          boolValHasFavoritesForNoFavoritesContaine);
      me.dorlato.moemoekyun.viewmodel.BaseViewModel.setVisibility(favoritesContainer,
          userVmHasFavorites);
    }
    // The children are bound last, after receiving the view model above, so they see it in this
    // pass.
    executeBindingsOn(filter);
    executeBindingsOn(favoritesList);
  }
}
