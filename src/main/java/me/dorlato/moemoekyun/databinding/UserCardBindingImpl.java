/*
 * Binds a user card layout to two observable view models, filling in the banner, avatar, display
 * name, remaining-request count and queue line. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * recomputes only the views whose mask overlaps them. Each user or radio property gets its own
 * bit. Bits 0x1 and 0x2 mark a whole view model as replaced, and 0x100 marks a full refresh, so
 * those three fall inside every mask of their group.
 */
package me.dorlato.moemoekyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.dorlato.moemoekyun.client.model.User;
import me.dorlato.moemoekyun.fdroid.R;
import me.dorlato.moemoekyun.viewmodel.BaseViewModel;

public class UserCardBindingImpl extends UserCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  private final android.widget.ImageView bannerImage;
  @NonNull
  private final android.widget.FrameLayout bannerContainer;
  @NonNull
  private final android.widget.TextView displayNameText;
  @NonNull
  private final android.widget.TextView requestsText;
  @NonNull
  private final android.widget.TextView queueInfoText;
  // variables
  private long mDirtyFlags = -1L;

  /**
   * Maps the seven views of the inflated layout into an array indexed by binding position; the
   * private constructor below takes each view out by index.
   */
  public UserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observable slots: local field 0 for the user view model and 1 for the radio view model,
    // matching the indices passed to updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
    );
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.bannerImage = (android.widget.ImageView) bindings[1];
    this.bannerImage.setTag(null);
    this.bannerContainer = (android.widget.FrameLayout) bindings[2];
    this.bannerContainer.setTag(null);
    this.displayNameText = (android.widget.TextView) bindings[4];
    this.displayNameText.setTag(null);
    this.requestsText = (android.widget.TextView) bindings[5];
    this.requestsText.setTag(null);
    this.queueInfoText = (android.widget.TextView) bindings[6];
    this.queueInfoText.setTag(null);
    this.userAvatar.setTag(null);
    setRootTag(root);
    // Starts with a full refresh so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 replaces the flags rather than being OR-ed in, because it already lies inside every
      // mask in executeBindings.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An id this layout does not declare returns false and changes nothing.
    boolean variableSet = true;
    // 5: userVm, 24: radioVm
    if (5 == variableId) {
      setUserVm((me.dorlato.moemoekyun.viewmodel.UserViewModel) variable);
    } else if (24 == variableId) {
      setRadioVm((me.dorlato.moemoekyun.viewmodel.RadioViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserVm(@Nullable me.dorlato.moemoekyun.viewmodel.UserViewModel UserVm) {
    // Registering under local field 0 routes later property changes of this view model to
    // onFieldChange with localFieldId 0; passing null drops the registration.
    updateRegistration(0, UserVm);
    this.mUserVm = UserVm;
    synchronized (this) {
      // 0x1 marks the whole user view model as replaced and reaches all four user masks: 0x111,
      // 0x109, 0x105 and 0x121.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setRadioVm(@Nullable me.dorlato.moemoekyun.viewmodel.RadioViewModel RadioVm) {
    updateRegistration(1, RadioVm);
    this.mRadioVm = RadioVm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result tells the base class the change matters to this layout, so a rebind follows;
    // unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeUserVm((me.dorlato.moemoekyun.viewmodel.UserViewModel) object, fieldId);
      case 1:
        return onChangeRadioVm((me.dorlato.moemoekyun.viewmodel.RadioViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUserVm(
      me.dorlato.moemoekyun.viewmodel.UserViewModel UserVmObj, int fieldId) {
    // fieldId 0 is a whole-object change and is treated like a new view model; the other ids pick
    // single properties by the mask their bit feeds: 4 banner, 20 avatar, 30 user and display
    // name, 1 remaining requests.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 4) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == 20) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 30) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 1) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRadioVm(
      me.dorlato.moemoekyun.viewmodel.RadioViewModel RadioVmObj, int fieldId) {
    // Ids 16 and 18 both redraw the queue text, but only 0x40 (from 16) is also in the 0x142 mask
    // that sets the queue line's visibility.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == 16) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == 18) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.dorlato.moemoekyun.viewmodel.UserViewModel userVm = mUserVm;
    me.dorlato.moemoekyun.viewmodel.RadioViewModel radioVm = mRadioVm;
    // These defaults are what the views receive when a view model is null; for example, a null
    // radio view model gives a queue size and position of 0.
    User userUser = null;
    java.lang.String displayName = null;
    java.lang.String userAvatarUrl = null;
    java.lang.String userBannerUrl = null;
    boolean userBannerUrlNonNull = false;
    int requestsRemaining = 0;
    java.lang.String requestsString = null;
    int queueSize = 0;
    int queuePosition = 0;
    boolean boolQueueSize = false;
    boolean boolQueuePositionQueueSize = false;
    java.lang.String queueInfoNoneQueuedString = null;
    java.lang.String queueInfoString = null;

    // A null user view model or a null user leaves the display name null.
    if ((dirtyFlags & 0x111L) != 0) {
      // read userVm.user
      if (userVm != null) {
        userUser = userVm.getUser();
      }
      if (userUser != null) {
        // read user.displayName
        displayName = userUser.getDisplayName();
      }
    }
    if ((dirtyFlags & 0x109L) != 0) {
      if (userVm != null) {
        // read userVm.getAvatarUrl()
        userAvatarUrl = userVm.getAvatarUrl();
      }
    }
    // The banner URL decides both what is loaded and whether the banner image and its container
    // are shown; a null URL hides both.
    if ((dirtyFlags & 0x105L) != 0) {
      if (userVm != null) {
        // read userVm.getBannerUrl()
        userBannerUrl = userVm.getBannerUrl();
      }

      // read (userVm.getBannerUrl()) != (null)
      userBannerUrlNonNull = (userBannerUrl) != (null);
    }
    if ((dirtyFlags & 0x121L) != 0) {
      if (userVm != null) {
        // read userVm.getRequestsRemaining()
        requestsRemaining = userVm.getRequestsRemaining();
      }

      // The count chooses the plural form and is also passed three times as the format argument.
      // For example, 1 selects the singular entry and fills every placeholder with 1, and a null
      // user view model shows the 0 form.
      requestsString = requestsText.getResources().getQuantityString(R.plurals.user_requests,
          requestsRemaining, requestsRemaining, requestsRemaining, requestsRemaining);
    }
    if ((dirtyFlags & 0x1c2L) != 0) {
      if (radioVm != null) {
        // read radioVm.getQueueSize()
        queueSize = radioVm.getQueueSize();
        // read radioVm.getQueuePosition()
        queuePosition = radioVm.getQueuePosition();
      }

      // read (queueSize) != (0)
      boolQueueSize = (dirtyFlags & 0x142L) != 0 && (queueSize) != (0);
      // read (queueSize) == (queuePosition)
      boolQueuePositionQueueSize = (queueSize) == (queuePosition);
      // The comparison chooses which string to format by setting a bit only on the local copy:
      // 0x400 when size equals position, 0x200 otherwise.
      if (boolQueuePositionQueueSize) {
        dirtyFlags |= 0x400L;
      } else {
        dirtyFlags |= 0x200L;
      }
    }

    // Example: size 3 and position 3 formats queue_info_none_queued with 3; size 5 and position 2
    // formats queue_info with 5 and 2.
    if ((dirtyFlags & 0x400L) != 0) {
      queueInfoNoneQueuedString = queueInfoText.getResources()
          .getString(R.string.queue_info_none_queued, queueSize);
    }
    if ((dirtyFlags & 0x200L) != 0) {
      queueInfoString = queueInfoText.getResources()
          .getString(R.string.queue_info, queueSize, queuePosition);
    }
    if ((dirtyFlags & 0x1c2L) != 0) {
      // (queueSize) == (queuePosition) ? queue_info_none_queued : queue_info
      if (boolQueuePositionQueueSize) {
        queueInfoString = queueInfoNoneQueuedString;
      }
    } else {
      queueInfoString = null;
    }

    if ((dirtyFlags & 0x105L) != 0) {
      BaseViewModel.loadImage(bannerImage, userBannerUrl);
      BaseViewModel.setVisibility(bannerImage, userBannerUrlNonNull);
      BaseViewModel.setVisibility(bannerContainer, userBannerUrlNonNull);
    }
    if ((dirtyFlags & 0x111L) != 0) {
      TextViewBindingAdapter.setText(displayNameText, displayName);
    }
    if ((dirtyFlags & 0x121L) != 0) {
      TextViewBindingAdapter.setText(requestsText, requestsString);
    }
    if ((dirtyFlags & 0x1c2L) != 0) {
      TextViewBindingAdapter.setText(queueInfoText, queueInfoString);
    }
    // The queue line is hidden when the queue size is 0, which includes the case of a null radio
    // view model.
    if ((dirtyFlags & 0x142L) != 0) {
      BaseViewModel.setVisibility(queueInfoText, boolQueueSize);
    }
    if ((dirtyFlags & 0x109L) != 0) {
      BaseViewModel.loadImage(userAvatar, userAvatarUrl);
    }
  }
}
