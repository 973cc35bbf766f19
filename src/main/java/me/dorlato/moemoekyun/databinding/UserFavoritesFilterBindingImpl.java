/*
 * Binds the favorites filter bar in both directions to a song-list view model's query. Outward,
 * executeBindings writes the query into the search field and sets the clear button's visibility
 * from it. Inward, a text watcher copies each edit into the view model, and a click on the clear
 * button asks the view model to clear the query. Both listeners are attached on the full-refresh
 * bit 0x4, which the constructor sets.
 */
package me.dorlato.moemoekyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import me.dorlato.moemoekyun.fdroid.R;

public class UserFavoritesFilterBindingImpl extends UserFavoritesFilterBinding implements me.dorlato.moemoekyun.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The overflow button has no binding expression, so it is found by view id and stored at array
    // index 3.
    sViewsWithIds.put(R.id.overflow_btn, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * Click listener that forwards to _internalCallbackOnClick with source id 1, the only source
   * here, which is why that method ignores sourceId.
   */
  private final android.view.View.OnClickListener mCallback1;
  // variables
  private long mDirtyFlags = -1L;
  // listeners
  private androidx.databinding.InverseBindingListener queryTextWatcher = new InverseBindingListener() {
    // Runs after each edit of the search field; with no view model set, the typed text is dropped.
    @Override
    public void onChange() {
      // Inverse of vm.query
      //         is vm.setQuery(InverseBindingAdapter.getTextString(query))
      java.lang.String vmSetQueryInverseBindingAdapterGetTextStringQuery = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(query);
      // vm
      me.dorlato.moemoekyun.viewmodel.SongListViewModel vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vm.setQuery(((java.lang.String) vmSetQueryInverseBindingAdapterGetTextStringQuery));
      }
    }
  };

  private UserFavoritesFilterBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.EditText) bindings[1]
    );
    this.btnClearSearch.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.query.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new me.dorlato.moemoekyun.generated.callback.OnClickListener(this, 1);
    // The callback is created before this full refresh so the pass that sees 0x4 has it ready to
    // attach.
    invalidateAll();
  }

  public UserFavoritesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies inside the 0x7 text mask and is the only bit that attaches the listeners.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // 27: vm
    if (27 == variableId) {
      setVm((me.dorlato.moemoekyun.viewmodel.SongListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.dorlato.moemoekyun.viewmodel.SongListViewModel Vm) {
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeVm((me.dorlato.moemoekyun.viewmodel.SongListViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(
      me.dorlato.moemoekyun.viewmodel.SongListViewModel VmObj, int fieldId) {
    // fieldId 22 is the query property; its bit 0x2 makes the 0x7 mask rewrite the text and the
    // clear button.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 22) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
    boolean queryNonNull = false;
    boolean queryNonEmpty = false;
    java.lang.String vmQuery = null;
    me.dorlato.moemoekyun.viewmodel.SongListViewModel vm = mVm;

    // 0x7 covers a new view model, a query change and a full refresh; a null view model gives a
    // null query.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.query
        vmQuery = vm.getQuery();
      }

      // read vm.query != null
      queryNonNull = (vmQuery) != (null);
      // A local bit records the result of the null check: 0x10 lets the emptiness test run, and
      // 0x8 skips it.
      if (queryNonNull) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // read !vm.query.isEmpty()
      queryNonEmpty = vmQuery != null && !vmQuery.isEmpty();
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // the clear button is only shown while there is a non-empty query
      me.dorlato.moemoekyun.viewmodel.BaseViewModel.setVisibility(btnClearSearch, queryNonNull && queryNonEmpty);
      // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing back a
      // query the watcher just reported does not echo it again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(query, vmQuery);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnClearSearch.setOnClickListener(mCallback1);
      // The before, on and after hooks are null; only the inverse listener is set, so every change
      // of the field is reported to queryTextWatcher.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.query, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, queryTextWatcher);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // vm
    me.dorlato.moemoekyun.viewmodel.SongListViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;

    vmJavaLangObjectNull = (vm) != (null);
    // A click with no view model set does nothing.
    if (vmJavaLangObjectNull) {


      vm.clearQuery();
    }
  }
}
