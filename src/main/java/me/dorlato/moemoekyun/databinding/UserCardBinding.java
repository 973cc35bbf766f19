/*
 * Declares what a user card layout exposes to callers: one avatar image and two view-model slots,
 * user and radio, which concrete subclasses fill through the abstract setters and then bind into
 * views.
 */
package me.dorlato.moemoekyun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorlato.moemoekyun.viewmodel.RadioViewModel;
import me.dorlato.moemoekyun.viewmodel.UserViewModel;

public abstract class UserCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userAvatar;
  protected UserViewModel mUserVm;
  protected RadioViewModel mRadioVm;

  protected UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatar = userAvatar;
  }

  public abstract void setUserVm(@Nullable UserViewModel userVm);

  public abstract void setRadioVm(@Nullable RadioViewModel radioVm);

}
