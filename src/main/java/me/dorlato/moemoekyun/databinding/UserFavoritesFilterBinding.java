/*
 * Declares the filter bar binding: a search field, a clear button and an overflow button exposed
 * to callers, plus one song-list view model slot that a concrete subclass binds through setVm.
 */
package me.dorlato.moemoekyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserFavoritesFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnClearSearch;
  @NonNull
  public final android.widget.ImageButton overflowBtn;
  @NonNull
  public final android.widget.EditText query;
  /**
   * Protected so the subclass's listeners can read the current view model when they fire.
   */
  protected me.dorlato.moemoekyun.viewmodel.SongListViewModel mVm;

  protected UserFavoritesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageButton btnClearSearch,
      android.widget.ImageButton overflowBtn, android.widget.EditText query) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.overflowBtn = overflowBtn;
    this.query = query;
  }

  public abstract void setVm(@Nullable me.dorlato.moemoekyun.viewmodel.SongListViewModel vm);

}
